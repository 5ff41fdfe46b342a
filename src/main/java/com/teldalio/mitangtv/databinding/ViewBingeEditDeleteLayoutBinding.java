/*
 * The root is typed as a plain View, kept in a public mutable field and returned by getRoot.
 */
package com.teldalio.mitangtv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewBingeEditDeleteLayoutBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
