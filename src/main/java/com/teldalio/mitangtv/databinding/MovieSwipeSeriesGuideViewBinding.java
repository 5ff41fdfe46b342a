/*
 * Gives typed access to the movie_swipe_series_guide_view layout, whose FrameLayout root must
 * contain one ImageView with ID guide_image. inflate creates the tree detached, adds it to parent
 * when asked, and passes it to bind, which returns the binding or throws.
 */
package com.teldalio.mitangtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalio.mitangtv.R;

public final class MovieSwipeSeriesGuideViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView guideImage;

  public MovieSwipeSeriesGuideViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView guideImage) {
    this.rootView = rootView;
    this.guideImage = guideImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieSwipeSeriesGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent value of true needs a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.movie_swipe_series_guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieSwipeSeriesGuideViewBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing, it is reported by name.
    int id;
    missingId: {
      id = R.id.guide_image;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      // The root cast expects a FrameLayout; a layout with another root type raises
      // ClassCastException instead of the missing-view error.
      return new MovieSwipeSeriesGuideViewBinding((FrameLayout) rootView, guideImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
