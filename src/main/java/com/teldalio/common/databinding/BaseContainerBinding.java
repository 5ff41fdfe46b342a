/*
 * Holds a caller-assigned MultiStateView root for ViewBinding; the field starts null, so getRoot
 * returns null until it is set.
 */
package com.teldalio.common.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.teldalio.common.widget.MultiStateView;

public final class BaseContainerBinding implements ViewBinding {
  @NonNull
  public MultiStateView rootView;

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

}
