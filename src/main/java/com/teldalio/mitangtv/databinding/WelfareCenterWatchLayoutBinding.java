/*
 * Binds the watch-progress layout, a LinearLayout root holding three custom widgets: an icon
 * layout, a progress view and a text layout. inflate creates the tree from a layout resource and
 * hands the root to bind. bind looks up the three widgets in a fixed order. The first null stops
 * the lookups and is reported by resource name in a NullPointerException, and only a complete set
 * produces a binding.
 */
package com.teldalio.mitangtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalio.mitangtv.R;
import com.teldalio.mitangtv.ui.activity.task.widget.WelfareCenterWatchIconLayout;
import com.teldalio.mitangtv.ui.activity.task.widget.WelfareCenterWatchProgressView;
import com.teldalio.mitangtv.ui.activity.task.widget.WelfareCenterWatchTextLayout;

public final class WelfareCenterWatchLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WelfareCenterWatchIconLayout iconLayout;

  @NonNull
  public final WelfareCenterWatchProgressView progressView;

  @NonNull
  public final WelfareCenterWatchTextLayout textLayout;

  /**
   * The fields are final and set only here, and bind passes only views it has already found, so
   * the binding never holds a null child.
   */
  public WelfareCenterWatchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WelfareCenterWatchIconLayout iconLayout,
      @NonNull WelfareCenterWatchProgressView progressView,
      @NonNull WelfareCenterWatchTextLayout textLayout) {
    this.rootView = rootView;
    this.iconLayout = iconLayout;
    this.progressView = progressView;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareCenterWatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558690, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareCenterWatchLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each lookup that fails breaks out with id still set to its own id, which the error path
    // below turns into a resource name.
    missingId: {
      id = R.id.iconLayout;
      WelfareCenterWatchIconLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.progressView;
      // The widget type is inferred from the assignment, so a view of another class under this id
      // throws ClassCastException rather than returning null.
      WelfareCenterWatchProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.textLayout;
      WelfareCenterWatchTextLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three widgets are found, so a wrong root
      // type surfaces here as ClassCastException.
      return new WelfareCenterWatchLayoutBinding((LinearLayout) rootView, iconLayout, progressView,
          textLayout);
    }
    // Reached only on a missing widget. For example, an absent textLayout leaves id equal to
    // R.id.textLayout, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
