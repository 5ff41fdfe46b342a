/*
 * Exposes typed references to the movie-index selection dialog: header, title, cover and subtitle
 * views, a status text, a tab strip with a pager, and count, cover and price views. inflate builds
 * the layout and passes its root to bind. bind looks up all ten required children in a fixed order
 * and either returns a fully populated binding or throws on the first one missing. Nothing here
 * links the TabLayout to the ViewPager2's pages, so that wiring is done by whoever holds the
 * binding.
 */
package com.teldalio.mitangtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.teldalio.mitangtv.R;

public final class DialogSelectMovieIndexLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView titleText;

  /**
   * A RoundedImageView, kept apart from the plain ImageView in movieCoverIv; the two come from
   * different ids.
   */
  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView movieCoverIv;

  @NonNull
  public final TextView priceText;

  /**
   * Assigns the views as given with no null checks; only bind guarantees that every argument was
   * found.
   */
  public DialogSelectMovieIndexLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerText, @NonNull TextView titleText,
      @NonNull RoundedImageView coverImage, @NonNull TextView subtitleText,
      @NonNull TextView statusText, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager,
      @NonNull TextView countText, @NonNull ImageView movieCoverIv, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.countText = countText;
    this.movieCoverIv = movieCoverIv;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMovieIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMovieIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns the layout root that bind expects; addView is
    // then called only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_movie_index_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMovieIndexLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported when several children are missing, since only the
    // first miss leaves the block; for example, with both statusText and priceText absent, id
    // holds 2131362625 when the error is built.
    missingId: {
      id = 2131361906;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131362386;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362387;
      RoundedImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131362395;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362625;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131362676;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131362845;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = 2131361815;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131362024;
      ImageView movieCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (movieCoverIv == null) {
        break missingId;
      }

      id = 2131361916;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new DialogSelectMovieIndexLayoutBinding((LinearLayout) rootView, headerText,
          titleText, coverImage, subtitleText, statusText, tabLayout, viewPager, countText,
          movieCoverIv, priceText);
    }
    // getResourceName throws Resources.NotFoundException itself if id has no entry, in place of
    // this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
