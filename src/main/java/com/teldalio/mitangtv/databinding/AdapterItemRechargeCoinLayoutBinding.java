/*
 * Implements ViewBinding over a LinearLayout root held in a reassignable field; getRoot returns
 * its current value, null before assignment.
 */
package com.teldalio.mitangtv.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdapterItemRechargeCoinLayoutBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
