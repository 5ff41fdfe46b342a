/*
 * Wraps the watch-video task row so callers get typed references to its icon container, icon,
 * title, subtitle and text views instead of calling findViewById themselves. inflate builds the
 * view tree from a layout resource and hands the root to bind. bind resolves each child by id and
 * fails fast with the resource name of the first child it cannot find. The root must be a
 * LinearLayout because bind casts it, and contentLayout is that same root object, not a separate
 * child.
 */
package com.teldalio.mitangtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalio.mitangtv.R;

public final class WatchVideoTaskItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textTv;

  /**
   * The constructor only stores the views and does no lookup, so bind is the path that checks
   * every reference is non-null before the binding exists.
   */
  public WatchVideoTaskItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout iconContainer, @NonNull ImageView icon, @NonNull TextView title,
      @NonNull LinearLayout contentLayout, @NonNull TextView subtitle, @NonNull TextView textTv) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.icon = icon;
    this.title = title;
    this.contentLayout = contentLayout;
    this.subtitle = subtitle;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchVideoTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, so the parent still
    // supplies layout params either way; bind runs after the add, so a failed lookup throws with
    // the view already in the parent.
    View root = inflater.inflate(2131558682, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchVideoTaskItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block lets every failed lookup jump straight to the single error path below with
    // id still holding the failing id. For example, a missing title leaves id as R.id.title.
    missingId: {
      id = R.id.iconContainer;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is reused as contentLayout, so a root of another
      // type throws ClassCastException before the subtitle lookup runs.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      return new WatchVideoTaskItemBinding((LinearLayout) rootView, iconContainer, icon, title,
          contentLayout, subtitle, textTv);
    }
    // Reached only when some lookup returned null; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
