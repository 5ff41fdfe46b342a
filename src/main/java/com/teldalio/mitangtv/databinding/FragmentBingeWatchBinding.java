/*
 * Binds the binge-watch fragment layout: title and subtitle text, a tab strip with its pager, and
 * cancel and edit text views. inflate builds the layout and hands its root to bind, which finds
 * the six required children in order and returns a binding with each field set or throws naming
 * the first child it cannot find.
 */
package com.teldalio.mitangtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.teldalio.mitangtv.R;

public final class FragmentBingeWatchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView cancelBtnTv;

  @NonNull
  public final TextView editBtnTv;

  /**
   * Stores the views as given; only bind checks that each one was found.
   */
  public FragmentBingeWatchBinding(@NonNull LinearLayout rootView, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager,
      @NonNull TextView cancelBtnTv, @NonNull TextView editBtnTv) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.cancelBtnTv = cancelBtnTv;
    this.editBtnTv = editBtnTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBingeWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBingeWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root for bind; adding it to
    // parent happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_binge_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBingeWatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131361937;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362067;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362254;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The pager's id is also used in DialogSelectMovieIndexLayoutBinding; resource ids are
      // shared across layouts, and the lookup searches only under this rootView, so each binding
      // finds its own view.
      id = 2131362845;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = 2131362026;
      TextView cancelBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtnTv == null) {
        break missingId;
      }

      id = 2131362027;
      TextView editBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (editBtnTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new FragmentBingeWatchBinding((LinearLayout) rootView, subtitleText, titleText,
          tabLayout, viewPager, cancelBtnTv, editBtnTv);
    }
    // For example, with only editBtnTv missing, id is 2131362027 and that entry's resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
