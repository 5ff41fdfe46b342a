/*
 * Gives typed access to the teen mode password change screen: a LinearLayout root, a title
 * TextView and a LockPasswordInputView. inflate creates the tree from the change password layout
 * and passes it to bind. bind finds the title and then the password input, and either returns the
 * binding or throws an error naming the first missing id.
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

public final class ActivityTeenmodeChangePasswordLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LockPasswordInputView passwordInput;

  public ActivityTeenmodeChangePasswordLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTeenmodeChangePasswordLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenmodeChangePasswordLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; false means the inflater never attaches the root,
    // and attaching is left to the flag check below.
    View root = inflater.inflate(R.layout.activity_teenmode_change_password_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenmodeChangePasswordLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so if title_text is missing, the break reports it and
    // password_input is never looked up.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.password_input;
      // Found directly as a LockPasswordInputView, so the field gives callers that type without
      // any cast.
      LockPasswordInputView passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityTeenmodeChangePasswordLayoutBinding((LinearLayout) rootView, titleText,
          passwordInput);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
