/*
 * Wraps a caller-assigned FrameLayout root for ViewBinding; with no initializer, getRoot returns
 * null until it is assigned.
 */
package com.teldalio.common.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SimpleLoadMoreBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
