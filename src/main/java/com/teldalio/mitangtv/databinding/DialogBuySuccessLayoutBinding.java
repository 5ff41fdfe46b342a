/*
 * Uses a single TextView as its whole root, kept in a public mutable field that getRoot returns,
 * null until assigned.
 */
package com.teldalio.mitangtv.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogBuySuccessLayoutBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
