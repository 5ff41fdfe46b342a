/*
 * Binding for activity_my_wallet_detail_layout. inflate produces the tree and calls bind. bind
 * checks for a SwipeRefreshLayout under refresh_layout and a RecyclerView under list before
 * building the binding. bind can also be called directly on a tree inflated elsewhere, as long as
 * its root is a LinearLayout containing both ids.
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
 * Holds the views of activity_my_wallet_detail_layout. bind sets every field once, and a successful bind never
 * leaves one null.
 */
public final class ActivityMyWalletDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView list;

  public ActivityMyWalletDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the result of inflate is the layout root that
    // bind expects. The parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_my_wallet_detail_layout, parent, false);
    // The attach step is done by hand and needs a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives both failed lookups one exit. A break skips the return and lands on
    // the throw, with id left at the failing lookup.
    missingId: {
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the type getRoot declares. A different root type throws
      // ClassCastException here.
      return new ActivityMyWalletDetailLayoutBinding((LinearLayout) rootView, refreshLayout, list);
    }
    // The numeric id becomes its package:type/entry name for the NullPointerException's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
