/*
 * Inflates home_movie_player_layout and binds a FrameLayout root to three children: a plain View
 * overlay, a ShowHideLoadingAnimView and a CustomTimeBar. Only the three-argument inflate is
 * offered, so callers always state a parent and whether to attach. bind resolves the children in
 * order and throws, naming the first id it cannot find.
 */
package com.teldalio.mitangtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalio.common.widget.ShowHideLoadingAnimView;
import com.teldalio.mitangtv.R;
import com.teldalio.mitangtv.utils.media3.CustomTimeBar;

public final class HomeMoviePlayerLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View controlsOverlay;

  @NonNull
  public final ShowHideLoadingAnimView loadingAnim;

  @NonNull
  public final CustomTimeBar timeBar;

  public HomeMoviePlayerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull View controlsOverlay, @NonNull ShowHideLoadingAnimView loadingAnim,
      @NonNull CustomTimeBar timeBar) {
    this.rootView = rootView;
    this.controlsOverlay = controlsOverlay;
    this.loadingAnim = loadingAnim;
    this.timeBar = timeBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMoviePlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the inflated FrameLayout.
    // Attaching happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.home_movie_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMoviePlayerLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.controlsOverlay;
      // controlsOverlay is typed as plain View, so any view class under this id is accepted.
      View controlsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (controlsOverlay == null) {
        break missingId;
      }

      id = R.id.loadingAnim;
      ShowHideLoadingAnimView loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      id = R.id.timeBar;
      CustomTimeBar timeBar = ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a different root type in the layout fails with
      // ClassCastException.
      return new HomeMoviePlayerLayoutBinding((FrameLayout) rootView, controlsOverlay, loadingAnim,
          timeBar);
    }
    // For example, id holds R.id.timeBar if the overlay and loading view were found but the time
    // bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
