/*
 * Implements ViewBinding around a FrameLayout root that callers assign to the public field;
 * getRoot reads it back, null until then.
 */
package com.teldalio.mitangtv.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdapterItemVideosPlayRecordLayoutBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
