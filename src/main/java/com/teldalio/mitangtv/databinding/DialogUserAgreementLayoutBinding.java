/*
 * Exposes a RelativeLayout root through getRoot; rootView is public and non-final, so getRoot
 * returns whatever was last assigned to it.
 */
package com.teldalio.mitangtv.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogUserAgreementLayoutBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
