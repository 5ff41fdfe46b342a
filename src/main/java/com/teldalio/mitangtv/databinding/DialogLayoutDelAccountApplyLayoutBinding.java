/*
 * Returns a FrameLayout root from getRoot, taken from a public field that callers must fill since
 * it starts null.
 */
package com.teldalio.mitangtv.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogLayoutDelAccountApplyLayoutBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
