/*
 * Holds a caller-assigned LinearLayout root for ViewBinding; the field starts null, so getRoot
 * returns null until it is set.
 */
package com.teldalio.common.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogCommonListLayoutBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
