/*
 * Gives typed access to the watch_video_count_icon_layout: an icon container FrameLayout, an
 * ImageView and two TextViews beneath a FrameLayout root. inflate creates the tree detached,
 * attaches it on request and hands it to bind. bind resolves the four IDs in order and constructs
 * the binding, or throws naming the first absent ID.
 */
package com.teldalio.mitangtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalio.mitangtv.R;

public final class WatchVideoCountIconLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView textTv;

  public WatchVideoCountIconLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout iconContainer, @NonNull ImageView iconView,
      @NonNull TextView countText, @NonNull TextView textTv) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.iconView = iconView;
    this.countText = countText;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchVideoCountIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, as addView is called on it right after
    // inflation.
    View root = inflater.inflate(R.layout.watch_video_count_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchVideoCountIconLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.icon_container;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      // icon_view is looked up from the root, not from iconContainer, so it is found wherever it
      // sits among the root's descendants.
      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // count_text and text_tv are both TextViews and only their IDs tell them apart, so swapping
      // the IDs in the layout swaps the fields with no error.
      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      return new WatchVideoCountIconLayoutBinding((FrameLayout) rootView, iconContainer, iconView,
          countText, textTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
