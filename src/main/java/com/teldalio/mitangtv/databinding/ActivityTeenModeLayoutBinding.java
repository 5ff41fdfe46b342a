/*
 * Gives typed access to the teen mode screen: a FrameLayout root, a title, a toolbar wrapped as a
 * CustomToolbarBinding, two more TextViews and a modify-password TextView. inflate builds the tree
 * and passes it to bind. bind looks up the five ids in order, wraps the toolbar view with
 * CustomToolbarBinding.bind as soon as it is found, and either returns the binding or throws an
 * error naming the first missing id.
 */
package com.teldalio.mitangtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalio.common.databinding.CustomToolbarBinding;
import com.teldalio.mitangtv.R;

public final class ActivityTeenModeLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView modifyPasswordTv;

  public ActivityTeenModeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView titleText, @NonNull CustomToolbarBinding toolbar,
      @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView modifyPasswordTv) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.modifyPasswordTv = modifyPasswordTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params; false leaves attaching to the flag check
    // below.
    View root = inflater.inflate(R.layout.activity_teen_mode_layout, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenModeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, and id tracks the current one. If teen_mode_first_text is
    // absent, id ends as R.id.teen_mode_first_text, and teen_mode_second_text and
    // modify_password_tv are never searched.
    missingId: {
      id = R.id.teen_mode_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs right here, before the three remaining lookups, so it executes even
      // when a later view turns out to be missing.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.teen_mode_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.teen_mode_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // modify_password_tv is the last check, so it is reported only when every earlier view is
      // present.
      id = R.id.modify_password_tv;
      TextView modifyPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (modifyPasswordTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException at this cast.
      return new ActivityTeenModeLayoutBinding((FrameLayout) rootView, titleText, binding_toolbar,
          firstText, secondText, modifyPasswordTv);
    }
    // Only a break leads here, and id still names the missing view when its resource name is added
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
