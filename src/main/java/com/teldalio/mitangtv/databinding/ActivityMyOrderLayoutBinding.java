/*
 * Connects activity_my_order_layout to code. inflate builds the view tree and hands its root to
 * bind. bind finds the SwipeRefreshLayout and the RecyclerView under that root by id and keeps
 * them beside it. getRoot returns the root LinearLayout.
 */
package com.teldalio.mitangtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalio.mitangtv.R;

/**
 * Holds the views of activity_my_order_layout. bind sets every field once, and a successful bind never
 * leaves one null.
 */
public final class ActivityMyOrderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView orderList;

  public ActivityMyOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView orderList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.orderList = orderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false even when the caller wants attaching, so
    // the inflater returns the layout's own root rather than the parent. The parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_my_order_layout, parent, false);
    // Attaching needs a non-null parent. The one-argument inflate avoids this by passing null
    // together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the shared throw below. At that point id
    // still holds the id that was not found.
    missingId: {
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root is cast to LinearLayout, so a tree with
      // any other root type fails here with a ClassCastException.
      return new ActivityMyOrderLayoutBinding((LinearLayout) rootView, refreshLayout, orderList);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing order_list reads as com.teldalio.mitangtv:id/order_list in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
