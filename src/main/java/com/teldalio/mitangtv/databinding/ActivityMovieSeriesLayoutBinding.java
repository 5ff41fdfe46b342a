/*
 * Inflates activity_movie_series_layout and binds six child views under a FrameLayout root: a
 * MultiStateView, a ViewPager2, a LinearLayout, an ImageView and two TextViews. Both inflate
 * overloads finish in bind, which resolves every id in declaration order and constructs the
 * binding only when all are found. Otherwise it raises an exception naming the first id it could
 * not find. getRoot and the public fields hand those views to callers.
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
import androidx.viewpager2.widget.ViewPager2;

import com.teldalio.common.widget.MultiStateView;

import com.teldalio.mitangtv.R;

/**
 * Holds the views of activity_movie_series_layout. bind sets every field once, and a successful bind never
 * leaves one null.
 */
public final class ActivityMovieSeriesLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ActivityMovieSeriesLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MultiStateView stateView, @NonNull ViewPager2 pager,
      @NonNull LinearLayout listLayout, @NonNull ImageView backImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.stateView = stateView;
    this.pager = pager;
    this.listLayout = listLayout;
    this.backImage = backImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieSeriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieSeriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false gives the root layout params from that parent without
    // attaching. Attaching happens below only when requested.
    View root = inflater.inflate(R.layout.activity_movie_series_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieSeriesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break always leaves the id of the view
    // that was not found. With stateView, pager and list_layout present but back_image absent, the
    // block exits at back_image, and title_text and subtitle_text are never looked up.
    missingId: {
      id = R.id.stateView;
      // The id name stateView is used as it stands. A view found under it that is not a
      // MultiStateView fails at this assignment with ClassCastException rather than breaking.
      MultiStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.list_layout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top view must be one. Arguments follow
      // the constructor's parameter order.
      return new ActivityMovieSeriesLayoutBinding((FrameLayout) rootView, stateView, pager,
          listLayout, backImage, titleText, subtitleText);
    }
    // This is reached only via a break. The id left from the failed lookup is turned into its
    // resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
