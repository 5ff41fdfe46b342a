/*
 * Returns the LinearLayout stored in its public rootView field; since nothing initializes the
 * field, callers assign it before getRoot.
 */
package com.teldalio.mitangtv.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdapterItemMyWalletDetailLayoutBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
