/*
 * Binds the dashboard layout into an immutable holder. The one-argument inflate delegates to the
 * three-argument one, which inflates the layout, optionally adds it to a parent, and then hands
 * the root to bind. bind resolves the browse-tasks view, the task frame, the list, the
 * swipe-refresh container and an inner frame beneath the root. It wraps them together with the
 * root, cast to FrameLayout.
 */
package com.teldalio.mitangtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalio.mitangtv.ui.theater.widget.BrowseTasksView;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BrowseTasksView browseTasks;

  @NonNull
  public final FrameLayout taskFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final FrameLayout containerView;

  /**
   * Plain field assignment; only bind checks that each view exists before it gets here.
   */
  public FragmentDashboardBinding(@NonNull FrameLayout rootView, @NonNull BrowseTasksView browseTasks,
      @NonNull FrameLayout taskFrame, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull FrameLayout containerView) {
    this.rootView = rootView;
    this.browseTasks = browseTasks;
    this.taskFrame = taskFrame;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing attach as false lets the layout params come from the parent,
    // while the value returned is still the inflated root and not the parent.
    View root = inflater.inflate(2131558526, parent, false);
    // Adding happens before binding, so a missing child still leaves the new view inside the
    // parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // Lookups run top to bottom. If both swipeRefresh and containerView are absent, only
    // swipeRefresh's id reaches the exception, because the block is left before containerView is
    // searched.
    missingId: {
      id = 2131361915;
      BrowseTasksView browseTasks = ViewBindings.findChildViewById(rootView, id);
      if (browseTasks == null) {
        break missingId;
      }

      id = 2131361986;
      FrameLayout taskFrame = ViewBindings.findChildViewById(rootView, id);
      if (taskFrame == null) {
        break missingId;
      }

      id = 2131362525;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131362672;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = 2131362029;
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a FrameLayout, even when every
      // child was found.
      return new FragmentDashboardBinding((FrameLayout) rootView, browseTasks, taskFrame,
          recyclerView, swipeRefresh, containerView);
    }
    // getResourceName turns the kept integer id into its full resource name, so the message is
    // readable. It throws Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
