/*
 * Gives typed access to the watch-video section row, a LinearLayout root holding a title, a
 * description and a WatchVideoTaskLayout. inflate builds the tree from a layout resource and
 * passes the root to bind. bind resolves the three children in order and throws a
 * NullPointerException naming the first one that is absent. The root is cast only after all three
 * lookups succeed.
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
import com.teldalio.mitangtv.ui.activity.task.widget.WatchVideoTaskLayout;

public final class WelfareCenterWatchItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final WatchVideoTaskLayout watchTaskLayout;

  public WelfareCenterWatchItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull TextView descText,
      @NonNull WatchVideoTaskLayout watchTaskLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.descText = descText;
    this.watchTaskLayout = watchTaskLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareCenterWatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the parent's layout params
    // and lets bind run on the already attached view.
    View root = inflater.inflate(2131558689, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareCenterWatchItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The title lookup uses a literal id rather than an R.id field; if the view is missing, the
      // message names whatever resource that value maps to.
      id = 2131362859;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.watchTaskLayout;
      // The target type comes from the assignment, so a view of a different class under this id
      // throws ClassCastException instead of giving null.
      WatchVideoTaskLayout watchTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchTaskLayout == null) {
        break missingId;
      }

      return new WelfareCenterWatchItemBinding((LinearLayout) rootView, titleText, descText,
          watchTaskLayout);
    }
    // For example, a missing descText leaves id equal to R.id.descText, so the exception message
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
