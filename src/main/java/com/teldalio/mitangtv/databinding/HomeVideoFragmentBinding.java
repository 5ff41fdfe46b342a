/*
 * Inflates home_video_fragment and holds final references to nineteen child views under its
 * FrameLayout root: layout containers, text views, MovieCoverImageView images, a MovieUserDataView
 * and a MultiStateView. Both inflate overloads lead to bind, which resolves all nineteen children
 * in a fixed order and returns the binding only if every lookup succeeds; otherwise it throws,
 * naming the first id it failed to find. Constructor parameters follow the same order as the
 * lookups, so adding a view means updating the field, the constructor and the lookup sequence
 * together.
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

import com.teldalio.common.widget.MultiStateView;
import com.teldalio.mitangtv.R;
import com.teldalio.mitangtv.ui.home.widget.MovieUserDataView;
import com.teldalio.mitangtv.widget.MovieCoverImageView;

public final class HomeVideoFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final MovieUserDataView userDataView;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final MovieCoverImageView coverImageOne;

  @NonNull
  public final MovieCoverImageView coverImageTwo;

  @NonNull
  public final FrameLayout guideContainer;

  @NonNull
  public final FrameLayout moviePlayIcon;

  @NonNull
  public final TextView videoCodeNumTv;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final MovieCoverImageView videoImage;

  @NonNull
  public final MovieCoverImageView videoImageBlur;

  public HomeVideoFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutContainer, @NonNull TextView titleText,
      @NonNull FrameLayout frameOne, @NonNull FrameLayout frameTwo,
      @NonNull MovieUserDataView userDataView, @NonNull MultiStateView stateView,
      @NonNull TextView textOne, @NonNull FrameLayout frameThree, @NonNull TextView textTwo,
      @NonNull TextView textThree, @NonNull TextView textFour,
      @NonNull MovieCoverImageView coverImageOne, @NonNull MovieCoverImageView coverImageTwo,
      @NonNull FrameLayout guideContainer, @NonNull FrameLayout moviePlayIcon,
      @NonNull TextView videoCodeNumTv, @NonNull FrameLayout videoContainer,
      @NonNull MovieCoverImageView videoImage, @NonNull MovieCoverImageView videoImageBlur) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.titleText = titleText;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.userDataView = userDataView;
    this.stateView = stateView;
    this.textOne = textOne;
    this.frameThree = frameThree;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.coverImageOne = coverImageOne;
    this.coverImageTwo = coverImageTwo;
    this.guideContainer = guideContainer;
    this.moviePlayIcon = moviePlayIcon;
    this.videoCodeNumTv = videoCodeNumTv;
    this.videoContainer = videoContainer;
    this.videoImage = videoImage;
    this.videoImageBlur = videoImageBlur;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller must add getRoot() to a container, and the
    // root's layout attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says, so the returned view is the inflated
    // root, not the parent; a non-null parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.home_video_fragment, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVideoFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // The block label and the later local string are both named missingId. Labels and variables
      // live in separate Java namespaces, so the break target and the variable do not clash.
      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.titleText;
      // The generic lookup result is cast on assignment, so a view of a different class under the
      // id throws ClassCastException instead of breaking out.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.frameOne;
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = R.id.frameTwo;
      FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      id = R.id.userDataView;
      MovieUserDataView userDataView = ViewBindings.findChildViewById(rootView, id);
      if (userDataView == null) {
        break missingId;
      }

      id = R.id.stateView;
      MultiStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.textOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.frameThree;
      FrameLayout frameThree = ViewBindings.findChildViewById(rootView, id);
      if (frameThree == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.textThree;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.textFour;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.coverImageOne;
      // coverImageOne and coverImageTwo, like videoImage and videoImageBlur later, share the
      // MovieCoverImageView type. Only their distinct ids tell them apart, so swapping two of
      // these ids in the layout would still bind without error.
      MovieCoverImageView coverImageOne = ViewBindings.findChildViewById(rootView, id);
      if (coverImageOne == null) {
        break missingId;
      }

      id = R.id.coverImageTwo;
      MovieCoverImageView coverImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (coverImageTwo == null) {
        break missingId;
      }

      // From here on the ids are snake_case (guide_container, movie_play_icon and so on) while the
      // fields keep camelCase names, so searching the layout by field name will not find these
      // ids.
      id = R.id.guide_container;
      FrameLayout guideContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }

      id = R.id.movie_play_icon;
      FrameLayout moviePlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (moviePlayIcon == null) {
        break missingId;
      }

      id = R.id.video_code_num_tv;
      TextView videoCodeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (videoCodeNumTv == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_image;
      MovieCoverImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_image_blur;
      MovieCoverImageView videoImageBlur = ViewBindings.findChildViewById(rootView, id);
      if (videoImageBlur == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbours share a
      // type (TextView, FrameLayout, MovieCoverImageView), so a swapped pair would still compile.
      return new HomeVideoFragmentBinding((FrameLayout) rootView, layoutContainer, titleText,
          frameOne, frameTwo, userDataView, stateView, textOne, frameThree, textTwo, textThree,
          textFour, coverImageOne, coverImageTwo, guideContainer, moviePlayIcon, videoCodeNumTv,
          videoContainer, videoImage, videoImageBlur);
    }
    // For example, if the first eighteen lookups succeed and video_image_blur is missing, id still
    // holds R.id.video_image_blur and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
