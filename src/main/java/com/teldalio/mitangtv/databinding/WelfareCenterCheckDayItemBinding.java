/*
 * Binds the check-in day row, whose layout root is itself a CheckInView and has no looked-up
 * children. bind casts the root and passes that single object as rootView, checkInFirst and
 * checkInSecond, so all three fields refer to the same view. inflate inflates the layout resource,
 * optionally adds it to the parent, then delegates to bind.
 */
package com.teldalio.mitangtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldalio.mitangtv.ui.activity.task.widget.CheckInView;

public final class WelfareCenterCheckDayItemBinding implements ViewBinding {
  @NonNull
  public final CheckInView rootView;

  @NonNull
  public final CheckInView checkInFirst;

  @NonNull
  public final CheckInView checkInSecond;

  public WelfareCenterCheckDayItemBinding(@NonNull CheckInView rootView,
      @NonNull CheckInView checkInFirst, @NonNull CheckInView checkInSecond) {
    this.rootView = rootView;
    this.checkInFirst = checkInFirst;
    this.checkInSecond = checkInSecond;
  }

  @Override
  @NonNull
  public CheckInView getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareCenterCheckDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558683, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareCenterCheckDayItemBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a CheckInView.
    CheckInView checkInFirst = (CheckInView) rootView;

    return new WelfareCenterCheckDayItemBinding(checkInFirst, checkInFirst, checkInFirst);
  }
}
