/*
 * Binds a layout under a FrameLayout root that holds a toolbar, a MultiStateView, a
 * CustomRecyclerView, a CustomSwipeRefreshLayout and a plain View. The toolbar child is not kept
 * as a view but wrapped in its own CustomToolbarBinding, so this binding nests another; the other
 * children are stored directly. inflate builds the tree and calls bind, which resolves children in
 * a fixed order and throws naming the first absent id.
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

import com.teldalio.common.databinding.CustomToolbarBinding;
import com.teldalio.common.widget.CustomRecyclerView;
import com.teldalio.common.widget.CustomSwipeRefreshLayout;
import com.teldalio.common.widget.MultiStateView;
import com.teldalio.mitangtv.R;

public final class ActivityWelfareCenterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Nested binding for the toolbar child, built from the view found by id in bind.
   */
  @NonNull
  public final CustomToolbarBinding toolbarBinding;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View bottomView;

  public ActivityWelfareCenterBinding(@NonNull FrameLayout rootView,
      @NonNull CustomToolbarBinding toolbarBinding, @NonNull MultiStateView multiStateView,
      @NonNull CustomRecyclerView recyclerView,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout, @NonNull View bottomView) {
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelfareCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welfare_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareCenterBinding bind(@NonNull View rootView) {
    // Looks up each child by id; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The toolbar child is fetched as a plain View because its own binding class does the typed
      // lookups.
      id = 2131362013;
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      // Called before the remaining lookups, so an exception thrown inside
      // CustomToolbarBinding.bind leaves this method as that call's exception instead of this
      // method's missing-view message.
      CustomToolbarBinding binding_toolbarBinding = CustomToolbarBinding.bind(toolbarBinding);

      id = 2131362428;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = 2131362525;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131362672;
      CustomSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = 2131362755;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // The nested binding, not the raw toolbar View, goes into the constructor.
      return new ActivityWelfareCenterBinding((FrameLayout) rootView, binding_toolbarBinding,
          multiStateView, recyclerView, swipeRefreshLayout, bottomView);
    }
    // Any of the five lookups can land here; a missing toolbar is reported the same way as the
    // others.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
