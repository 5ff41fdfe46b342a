/*
 * Gives typed access to the series_movie_player_layout, a FrameLayout root with nine descendants
 * found by ID. These are top and bottom LinearLayouts, a ShowHideLoadingAnimView, title, time,
 * duration and position TextViews, a CustomTimeBar and a movie time LinearLayout. inflate creates
 * the tree detached, adds it to parent on request, and hands it to bind. bind looks the views up
 * one after another and constructs the binding only when every one was found; otherwise it throws
 * with the first absent ID. All fields are final and set once by the constructor.
 */
package com.teldalio.mitangtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalio.common.widget.ShowHideLoadingAnimView;
import com.teldalio.mitangtv.R;
import com.teldalio.mitangtv.utils.media3.CustomTimeBar;

public final class SeriesMoviePlayerLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ShowHideLoadingAnimView loadingView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final CustomTimeBar timeBar;

  @NonNull
  public final TextView durationTimeTv;

  @NonNull
  public final LinearLayout movieTimeLayout;

  @NonNull
  public final TextView positionTimeTv;

  public SeriesMoviePlayerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout topLayout, @NonNull ShowHideLoadingAnimView loadingView,
      @NonNull TextView titleText, @NonNull LinearLayout bottomLayout, @NonNull TextView timeText,
      @NonNull CustomTimeBar timeBar, @NonNull TextView durationTimeTv,
      @NonNull LinearLayout movieTimeLayout, @NonNull TextView positionTimeTv) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.loadingView = loadingView;
    this.titleText = titleText;
    this.bottomLayout = bottomLayout;
    this.timeText = timeText;
    this.timeBar = timeBar;
    this.durationTimeTv = durationTimeTv;
    this.movieTimeLayout = movieTimeLayout;
    this.positionTimeTv = positionTimeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesMoviePlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent value of true requires a non-null parent because addView is called on it
    // directly; false leaves adding the root to the caller.
    View root = inflater.inflate(R.layout.series_movie_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesMoviePlayerLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // loading_view and time_bar are read as the app's own ShowHideLoadingAnimView and
      // CustomTimeBar types, so the layout must declare those classes or subclasses at these IDs.
      id = R.id.loading_view;
      ShowHideLoadingAnimView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.time_bar;
      CustomTimeBar timeBar = ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = R.id.duration_time_tv;
      TextView durationTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTimeTv == null) {
        break missingId;
      }

      id = R.id.movie_time_layout;
      LinearLayout movieTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (movieTimeLayout == null) {
        break missingId;
      }

      // position_time_tv is checked last; if it alone is absent, all eight earlier lookups run
      // first and the thrown message names position_time_tv.
      id = R.id.position_time_tv;
      TextView positionTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (positionTimeTv == null) {
        break missingId;
      }

      // The constructor takes the children in the same order they were looked up, preceded by the
      // root cast to FrameLayout.
      return new SeriesMoviePlayerLayoutBinding((FrameLayout) rootView, topLayout, loadingView,
          titleText, bottomLayout, timeText, timeBar, durationTimeTv, movieTimeLayout,
          positionTimeTv);
    }
    // id holds the ID of the lookup that broke out of the block, which getResourceName turns into
    // a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
