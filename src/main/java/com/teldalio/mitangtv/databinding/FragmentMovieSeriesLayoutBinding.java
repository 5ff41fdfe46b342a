/*
 * Binds the movie-series item or page layout into a fixed set of typed view references: frames for
 * the header, content, footer, guide and video areas, the title and feature texts, the user-data
 * and state views, and several cover images. inflate builds the view tree from a fixed layout
 * resource, optionally adds it to a parent, and hands the root to bind. bind finds each child
 * beneath that root in a set order and constructs the holder only when all are present. Otherwise
 * it throws with the resource name of the first one missing. getRoot returns the FrameLayout root,
 * which holds the whole tree.
 */
package com.teldalio.mitangtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalio.common.widget.MultiStateView;
import com.teldalio.mitangtv.ui.home.widget.MovieUserDataView;
import com.teldalio.mitangtv.widget.MovieCoverImageView;

public final class FragmentMovieSeriesLayoutBinding implements ViewBinding {
  /**
   * The view getRoot returns; all other fields are views found beneath it by bind.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final MovieUserDataView movieUserData;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final TextView movieTitle;

  @NonNull
  public final TextView movieTvFeatures;

  @NonNull
  public final FrameLayout footerFrame;

  /**
   * Four fields share the MovieCoverImageView type, so each is told apart only by the id bind
   * looked it up with.
   */
  @NonNull
  public final MovieCoverImageView movieCardImage;

  @NonNull
  public final MovieCoverImageView movieCardImageThumbnail;

  @NonNull
  public final FrameLayout guideContainer;

  /**
   * Declared as a FrameLayout, so the view at this id in the layout must be a FrameLayout
   * container.
   */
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

  /**
   * Stores the views without checks. Because four parameters share the cover-image type and
   * several share FrameLayout, passing them in the wrong order would compile but bind fields to
   * the wrong views.
   */
  public FragmentMovieSeriesLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout headerFrame, @NonNull FrameLayout contentFrame,
      @NonNull MovieUserDataView movieUserData, @NonNull MultiStateView multiStateView,
      @NonNull TextView movieTitle, @NonNull TextView movieTvFeatures,
      @NonNull FrameLayout footerFrame, @NonNull MovieCoverImageView movieCardImage,
      @NonNull MovieCoverImageView movieCardImageThumbnail, @NonNull FrameLayout guideContainer,
      @NonNull FrameLayout moviePlayIcon, @NonNull TextView videoCodeNumTv,
      @NonNull FrameLayout videoContainer, @NonNull MovieCoverImageView videoImage,
      @NonNull MovieCoverImageView videoImageBlur) {
    this.rootView = rootView;
    this.headerFrame = headerFrame;
    this.contentFrame = contentFrame;
    this.movieUserData = movieUserData;
    this.multiStateView = multiStateView;
    this.movieTitle = movieTitle;
    this.movieTvFeatures = movieTvFeatures;
    this.footerFrame = footerFrame;
    this.movieCardImage = movieCardImage;
    this.movieCardImageThumbnail = movieCardImageThumbnail;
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
  public static FragmentMovieSeriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieSeriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the inflated root for bind to search; when
    // a parent is given, it only shapes the layout params.
    View root = inflater.inflate(2131558529, parent, false);
    // A caller requesting attach must supply a non-null parent. The root joins the parent before
    // bind runs, so it stays there even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath the root for each child in declaration order and leaves the block at the
   * first null, so the exception identifies exactly one missing view.
   */
  @NonNull
  public static FragmentMovieSeriesLayoutBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // First lookup; if it fails, the exception names this id and none of the later views are
      // searched.
      id = 2131362191;
      FrameLayout headerFrame = ViewBindings.findChildViewById(rootView, id);
      if (headerFrame == null) {
        break missingId;
      }

      id = 2131362397;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = 2131362402;
      MovieUserDataView movieUserData = ViewBindings.findChildViewById(rootView, id);
      if (movieUserData == null) {
        break missingId;
      }

      id = 2131362429;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = 2131362595;
      TextView movieTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieTitle == null) {
        break missingId;
      }

      id = 2131362824;
      TextView movieTvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (movieTvFeatures == null) {
        break missingId;
      }

      id = 2131362827;
      FrameLayout footerFrame = ViewBindings.findChildViewById(rootView, id);
      if (footerFrame == null) {
        break missingId;
      }

      // For example, if every view up to footerFrame is found but movieCardImage is missing, id
      // keeps movieCardImage's value; movieCardImageThumbnail and all later lookups are skipped,
      // and the message names movieCardImage's resource.
      id = 2131362834;
      MovieCoverImageView movieCardImage = ViewBindings.findChildViewById(rootView, id);
      if (movieCardImage == null) {
        break missingId;
      }

      id = 2131362835;
      MovieCoverImageView movieCardImageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (movieCardImageThumbnail == null) {
        break missingId;
      }

      id = 2131362046;
      FrameLayout guideContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }

      id = 2131362039;
      FrameLayout moviePlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (moviePlayIcon == null) {
        break missingId;
      }

      id = 2131362047;
      TextView videoCodeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (videoCodeNumTv == null) {
        break missingId;
      }

      id = 2131362842;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = 2131362048;
      MovieCoverImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = 2131362049;
      MovieCoverImageView videoImageBlur = ViewBindings.findChildViewById(rootView, id);
      if (videoImageBlur == null) {
        break missingId;
      }

      // Built only after every lookup succeeded. The cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new FragmentMovieSeriesLayoutBinding((FrameLayout) rootView, headerFrame, contentFrame,
          movieUserData, multiStateView, movieTitle, movieTvFeatures, footerFrame, movieCardImage,
          movieCardImageThumbnail, guideContainer, moviePlayIcon, videoCodeNumTv, videoContainer,
          videoImage, videoImageBlur);
    }
    // The integer id kept from the failed step is resolved to its resource name, so the error
    // message names the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
