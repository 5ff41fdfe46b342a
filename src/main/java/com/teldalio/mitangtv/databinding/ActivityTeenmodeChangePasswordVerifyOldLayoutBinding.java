/*
 * Gives typed access to the screen that checks the old teen mode password: a LinearLayout root,
 * title and subtitle TextViews, and a LockPasswordInputView. inflate builds the tree from its own
 * layout and passes it to bind. bind checks the three ids in order and either returns the binding
 * or throws an error naming the first missing id. The title_text and password_input ids also
 * appear in the change password binding, but each lookup searches only the tree passed to bind.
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

public final class ActivityTeenmodeChangePasswordVerifyOldLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LockPasswordInputView passwordInput;

  public ActivityTeenmodeChangePasswordVerifyOldLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull LockPasswordInputView passwordInput) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.passwordInput = passwordInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenmodeChangePasswordVerifyOldLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenmodeChangePasswordVerifyOldLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the root's layout params; false leaves attaching to the flag check
    // below.
    View root = inflater.inflate(R.layout.activity_teenmode_change_password_verify_old_layout,
        parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenmodeChangePasswordVerifyOldLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first. If subtitle_text is absent, id ends as R.id.subtitle_text, and
    // password_input is never searched even if it is present.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.password_input;
      LockPasswordInputView passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups succeed.
      return new ActivityTeenmodeChangePasswordVerifyOldLayoutBinding((LinearLayout) rootView,
          titleText, subtitleText, passwordInput);
    }
    // Reached only through a break, with id naming the missing view; its resource name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
