/*
 * Exposes a public, reassignable FrameLayout root through getRoot; no inflate or bind method sets
 * it here.
 */
package com.teldalio.mitangtv.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LoginFastBgLayoutBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
