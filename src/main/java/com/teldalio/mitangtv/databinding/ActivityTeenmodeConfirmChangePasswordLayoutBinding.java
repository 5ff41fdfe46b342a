/*
 * Wraps one inflated password-entry layout in typed references to its root LinearLayout, a title
 * TextView and a LockPasswordInputView. Instances come from inflate, which inflates the layout and
 * passes the root to bind, or from bind on a view inflated elsewhere. bind resolves each child by
 * id and only then calls the constructor, so every field refers to a view found under the root.
 */
package com.teldalio.mitangtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalio.mitangtv.R;
import com.teldalio.mitangtv.widget.LockPasswordInputView;

public final class ActivityTeenmodeConfirmChangePasswordLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LockPasswordInputView passwordInput;

  public ActivityTeenmodeConfirmChangePasswordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull LockPasswordInputView passwordInput) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.passwordInput = passwordInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenmodeConfirmChangePasswordLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenmodeConfirmChangePasswordLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given with attach false so the inflater can build layout params from it, and the
    // add below does the attaching; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_teenmode_confirm_change_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenmodeConfirmChangePasswordLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child by id; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = 2131361981;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362297;
      LockPasswordInputView passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityTeenmodeConfirmChangePasswordLayoutBinding((LinearLayout) rootView,
          titleText, passwordInput);
    }
    // Here id still holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
