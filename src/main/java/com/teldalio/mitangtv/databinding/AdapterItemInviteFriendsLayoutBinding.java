/*
 * Holds one assignable LinearLayout root and returns it from getRoot unchanged; the field is null
 * until some caller assigns it.
 */
package com.teldalio.mitangtv.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdapterItemInviteFriendsLayoutBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
