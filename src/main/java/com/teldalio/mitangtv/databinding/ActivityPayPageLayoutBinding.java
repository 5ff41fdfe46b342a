/*
 * Gives typed access to the pay page's views. These are a FrameLayout root, a cover image, a
 * rounded avatar, title, subtitle and price texts, a TabLayout with a ViewPager2, several
 * containers, and four views typed only as View. inflate builds the tree from the pay page layout
 * and passes it to bind. bind must find all fifteen children before it creates the binding, so
 * once construction succeeds, every field holds a view from the same tree.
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

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.teldalio.mitangtv.R;

public final class ActivityPayPageLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View parentTabLayout;

  @NonNull
  public final View tabContentLayout;

  @NonNull
  public final View tabIndicatorView;

  @NonNull
  public final View toolbarLayout;

  public ActivityPayPageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView coverImage, @NonNull FrameLayout containerFrame,
      @NonNull LinearLayout infoLayout, @NonNull View divider, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout bottomLayout, @NonNull RoundedImageView avatarImage,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ViewPager2 viewPager,
      @NonNull TextView priceText, @NonNull View parentTabLayout, @NonNull View tabContentLayout,
      @NonNull View tabIndicatorView, @NonNull View toolbarLayout) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.containerFrame = containerFrame;
    this.infoLayout = infoLayout;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.bottomLayout = bottomLayout;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.viewPager = viewPager;
    this.priceText = priceText;
    this.parentTabLayout = parentTabLayout;
    this.tabContentLayout = tabContentLayout;
    this.tabIndicatorView = tabIndicatorView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root proper layout params, while false defers any attaching to
    // the flag check below.
    View root = inflater.inflate(R.layout.activity_pay_page_layout, parent, false);
    // attachToParent set to true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The fifteen lookups run in field order, and id is updated before each one, so a break leaves
    // id on the first failure. If viewPager and price_text are both absent, id stops at
    // R.id.viewPager, the tenth lookup, and the five after it never run.
    missingId: {
      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.container_frame;
      FrameLayout containerFrame = ViewBindings.findChildViewById(rootView, id);
      if (containerFrame == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // titleText and subtitleText are bound from the pay_title_text and pay_subtitle_text ids, so
      // their field names do not match the layout ids one for one.
      id = R.id.pay_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.pay_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // This view and the next three are typed as plain View, so callers get only View methods
      // unless they cast.
      id = R.id.parent_tab_layout;
      View parentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentTabLayout == null) {
        break missingId;
      }

      id = R.id.tab_content_layout;
      View tabContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabContentLayout == null) {
        break missingId;
      }

      id = R.id.tab_indicator_view;
      View tabIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicatorView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException, even if all
      // fifteen children were found.
      return new ActivityPayPageLayoutBinding((FrameLayout) rootView, coverImage, containerFrame,
          infoLayout, divider, tabLayout, bottomLayout, avatarImage, titleText, subtitleText,
          viewPager, priceText, parentTabLayout, tabContentLayout, tabIndicatorView, toolbarLayout);
    }
    // Reached only through a break, when id still names the view that was not found; its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
