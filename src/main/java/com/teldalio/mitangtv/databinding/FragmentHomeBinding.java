/*
 * Binds the home screen's layout, including its pagers, refresh container, state view and
 * animation view, into a holder whose fields are fixed at construction. inflate builds the tree
 * from a fixed layout resource, optionally adds it to a parent, and passes the root to bind. bind
 * searches beneath the root for each required child in declaration order. It either returns a
 * fully populated holder or throws on the first child that is absent. getRoot then exposes the
 * FrameLayout root for the caller to install.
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
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.teldalio.common.widget.CustomSwipeRefreshLayout;
import com.teldalio.common.widget.MultiStateView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  /**
   * Typed as a plain View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View tabDivider;

  @NonNull
  public final ViewPager2 tabViewPager;

  /**
   * Lottie animation view found under the root; like every other field here it is required, so
   * bind fails if the layout lacks it.
   */
  @NonNull
  public final LottieAnimationView taskAnimationView;

  @NonNull
  public final FrameLayout taskFrame;

  /**
   * Also a plain View, so the lookup accepts whatever view type the layout places at this id.
   */
  @NonNull
  public final View unreadPoint;

  @NonNull
  public final FrameLayout welfareCenterContainer;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Stores the views exactly as given; the non-null guarantee comes only from bind's checks, not
   * from this constructor.
   */
  public FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull MultiStateView multiStateView, @NonNull CustomSwipeRefreshLayout swipeRefresh,
      @NonNull View tabDivider, @NonNull ViewPager2 tabViewPager,
      @NonNull LottieAnimationView taskAnimationView, @NonNull FrameLayout taskFrame,
      @NonNull View unreadPoint, @NonNull FrameLayout welfareCenterContainer,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.multiStateView = multiStateView;
    this.swipeRefresh = swipeRefresh;
    this.tabDivider = tabDivider;
    this.tabViewPager = tabViewPager;
    this.taskAnimationView = taskAnimationView;
    this.taskFrame = taskFrame;
    this.unreadPoint = unreadPoint;
    this.welfareCenterContainer = welfareCenterContainer;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the result has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the new root itself, which bind needs as its
    // starting point. A true value would have returned the parent instead.
    View root = inflater.inflate(2131558527, parent, false);
    // Attaching needs a non-null parent. It happens before bind, so the view stays in the parent
    // if a later lookup fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // For example, if contentFrame, multiStateView and swipeRefresh are found but tabDivider is
    // not, the block is left with id set to tabDivider's value; tabViewPager and the remaining
    // views are never searched.
    missingId: {
      id = 2131362191;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = 2131362429;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = 2131362672;
      CustomSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = 2131362804;
      View tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      id = 2131362845;
      ViewPager2 tabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabViewPager == null) {
        break missingId;
      }

      id = 2131362870;
      LottieAnimationView taskAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (taskAnimationView == null) {
        break missingId;
      }

      id = 2131362871;
      FrameLayout taskFrame = ViewBindings.findChildViewById(rootView, id);
      if (taskFrame == null) {
        break missingId;
      }

      id = 2131362030;
      View unreadPoint = ViewBindings.findChildViewById(rootView, id);
      if (unreadPoint == null) {
        break missingId;
      }

      id = 2131362031;
      FrameLayout welfareCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (welfareCenterContainer == null) {
        break missingId;
      }

      id = 2131362845;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Runs only after all lookups succeeded. The root must be a FrameLayout, or the cast throws
      // ClassCastException here.
      return new FragmentHomeBinding((FrameLayout) rootView, contentFrame, multiStateView,
          swipeRefresh, tabDivider, tabViewPager, taskAnimationView, taskFrame, unreadPoint,
          welfareCenterContainer, viewPager2);
    }
    // The kept id is turned into its resource name so the exception tells which view is missing,
    // not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
