/*
 * Inflates list_item_movie_index_pager and binds its FrameLayout root to one CustomRecyclerView.
 * inflate optionally attaches the root to the parent and then calls bind, which throws a
 * NullPointerException naming the recyclerView id when that child is absent.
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

import com.teldalio.common.widget.CustomRecyclerView;
import com.teldalio.mitangtv.R;

public final class ListItemMovieIndexPagerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  public ListItemMovieIndexPagerBinding(@NonNull FrameLayout rootView,
      @NonNull CustomRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMovieIndexPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_movie_index_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMovieIndexPagerBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; the id is used directly both for the search
    // and for the error message.
    CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.recyclerView)));
    }

    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return new ListItemMovieIndexPagerBinding((FrameLayout) rootView, recyclerView);
  }
}
