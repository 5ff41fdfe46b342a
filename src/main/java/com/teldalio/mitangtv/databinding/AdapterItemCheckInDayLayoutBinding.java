/*
 * Returns its public, non-final rootView LinearLayout from getRoot; the field starts null until a
 * caller assigns it.
 */
package com.teldalio.mitangtv.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdapterItemCheckInDayLayoutBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
