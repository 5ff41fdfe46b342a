/*
 * Has no inflate or bind; getRoot returns whatever FrameLayout is currently assigned to the
 * public, reassignable rootFrame field.
 */
package com.teldalio.mitangtv.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootFrame;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }
}
