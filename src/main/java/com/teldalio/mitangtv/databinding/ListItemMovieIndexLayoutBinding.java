/*
 * Inflates list_item_movie_index_layout and binds a FrameLayout root to eight children:
 * containers, title and subtitle text, an icon, a Lottie animation view, a lock icon and a playing
 * indicator. The only entry point is the three-argument inflate, which optionally attaches the
 * root to the parent before calling bind. bind resolves the children in order and throws, naming
 * the first missing id. Some fields are named differently from their ids, so the lookup lines, not
 * the field names, show which layout view each field holds.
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

import com.airbnb.lottie.LottieAnimationView;
import com.teldalio.mitangtv.R;

public final class ListItemMovieIndexLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * This field holds the view with id indexText, not one with an id named titleText.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout indexItemContainer;

  @NonNull
  public final ImageView movieLockIcon;

  /**
   * Typed as plain View, so any view class under movie_playing_icon is accepted.
   */
  @NonNull
  public final View moviePlayingIcon;

  public ListItemMovieIndexLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView titleText, @NonNull ImageView iconImage,
      @NonNull TextView subtitleText, @NonNull LottieAnimationView animationView,
      @NonNull FrameLayout indexItemContainer, @NonNull ImageView movieLockIcon,
      @NonNull View moviePlayingIcon) {
    this.rootView = rootView;
    this.container = container;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.animationView = animationView;
    this.indexItemContainer = indexItemContainer;
    this.movieLockIcon = movieLockIcon;
    this.moviePlayingIcon = moviePlayingIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMovieIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the binding's root is the inflated FrameLayout;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_movie_index_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMovieIndexLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.indexText;
      // The field titleText is filled from R.id.indexText, so if that view is missing the
      // exception names indexText.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.animationView;
      // LottieAnimationView comes from the Lottie library. The layout must declare that class, or
      // a subclass, under animationView, or the assignment throws ClassCastException.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The remaining three ids are snake_case and map to camelCase fields.
      id = R.id.index_item_container;
      FrameLayout indexItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (indexItemContainer == null) {
        break missingId;
      }

      id = R.id.movie_lock_icon;
      ImageView movieLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (movieLockIcon == null) {
        break missingId;
      }

      id = R.id.movie_playing_icon;
      View moviePlayingIcon = ViewBindings.findChildViewById(rootView, id);
      if (moviePlayingIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ListItemMovieIndexLayoutBinding((FrameLayout) rootView, container, titleText,
          iconImage, subtitleText, animationView, indexItemContainer, movieLockIcon,
          moviePlayingIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
