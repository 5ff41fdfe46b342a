/*
 * Holds a FrameLayout root in an assignable public field and returns it from getRoot; unassigned,
 * it is null.
 */
package com.teldalio.mitangtv.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogAdUnlockSuccessLayoutBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
