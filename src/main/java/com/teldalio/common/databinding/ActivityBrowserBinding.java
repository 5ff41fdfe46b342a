/*
 * Maps the activity_browser layout onto typed view references. inflate builds the view tree, then
 * bind looks up each required child by ID and fails fast if one is absent. The constructor stores
 * the found views in final fields. Callers use getRoot as the screen's content and the named
 * fields to reach the web view, its container, the progress bar, the back, next and option
 * controls, and the video container.
 */
package com.teldalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalio.common.R;
import com.teldalio.common.widget.CommonWebView;

public final class ActivityBrowserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final FrameLayout nextLayout;

  @NonNull
  public final FrameLayout optLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final CommonWebView webView;

  @NonNull
  public final FrameLayout webViewContainer;

  public ActivityBrowserBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIcon,
      @NonNull FrameLayout backLayout, @NonNull ImageView nextIcon,
      @NonNull FrameLayout nextLayout, @NonNull FrameLayout optLayout,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout videoContainer,
      @NonNull CommonWebView webView, @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.backLayout = backLayout;
    this.nextIcon = nextIcon;
    this.nextLayout = nextLayout;
    this.optLayout = optLayout;
    this.progressBar = progressBar;
    this.videoContainer = videoContainer;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root element's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned View is the layout root, not the parent.
    // Attaching is done by hand afterwards, while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its ID in id before searching, and the first null breaks out
    // past the block. id therefore names exactly the view that was not found. Lookups run in a
    // fixed order, so a layout lacking two views reports only the first.
    missingId: {
      id = R.id.h5_back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.h5_back_layout;
      FrameLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.h5_next_icon;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.h5_next_layout;
      FrameLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.h5_opt_layout;
      FrameLayout optLayout = ViewBindings.findChildViewById(rootView, id);
      if (optLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.web_view;
      CommonWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.web_view_container;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The root itself is cast to FrameLayout, so a layout with another root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityBrowserBinding((FrameLayout) rootView, backIcon, backLayout, nextIcon,
          nextLayout, optLayout, progressBar, videoContainer, webView, webViewContainer);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing web view
    // is reported with an entry ending in id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
