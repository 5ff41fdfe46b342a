/*
 * Binds a layout whose root LinearLayout holds a title TextView and a LockPasswordInputView,
 * exposing both as final fields. A caller either inflates through inflate, which forwards the new
 * root to bind, or calls bind on an existing view. bind checks each child in order and throws on
 * the first missing one rather than returning a partial binding.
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

public final class ActivityTeenmodePasswordVerifyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LockPasswordInputView passwordInput;

  public ActivityTeenmodePasswordVerifyLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTeenmodePasswordVerifyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller decides where to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenmodePasswordVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the add below rather than by the inflater, and requires a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.activity_teenmode_password_verify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenmodePasswordVerifyLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child by id; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = 2131362176;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The same id is looked up by ActivityTeenmodeConfirmChangePasswordLayoutBinding for its
      // passwordInput.
      id = 2131362297;
      LockPasswordInputView passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      return new ActivityTeenmodePasswordVerifyLayoutBinding((LinearLayout) rootView, titleText,
          passwordInput);
    }
    // id names whichever lookup failed, the title or the password input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
