/*
 * Gives typed access to the teen mode daily time limit screen: a FrameLayout root, a title
 * TextView and a toolbar held as a CustomToolbarBinding. inflate builds the tree and passes it to
 * bind. bind finds the title, then finds the toolbar view and wraps it with
 * CustomToolbarBinding.bind, and throws an error naming the first missing id if either view is
 * absent.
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

public final class ActivityTeenModeDayLimitTimeLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CustomToolbarBinding toolbar;

  public ActivityTeenModeDayLimitTimeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView titleText, @NonNull CustomToolbarBinding toolbar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenModeDayLimitTimeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenModeDayLimitTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params only, with false, so that attaching depends solely on
    // the flag below.
    View root = inflater.inflate(R.layout.activity_teen_mode_day_limit_time_layout, parent, false);
    // With the flag set to true, a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenModeDayLimitTimeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so if day_limit_title_text is missing, the break reports it
    // and the toolbar is never looked up.
    missingId: {
      id = R.id.day_limit_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View because the field stores a binding wrapped around it
      // rather than the view itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found to be non-null, so the nested bind always
      // receives an existing view.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      // Requires a FrameLayout root; any other root type throws ClassCastException here.
      return new ActivityTeenModeDayLimitTimeLayoutBinding((FrameLayout) rootView, titleText,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
