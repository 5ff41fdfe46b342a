/*
 * Gives typed access to the movie_user_data_view layout: like, collect and share ImageViews, like
 * and collect count TextViews, and an actions LinearLayout under a LinearLayout root. inflate
 * builds the tree detached, attaches it on request, and delegates to bind. bind resolves all six
 * children in declaration order before constructing the holder. A missing child stops bind with a
 * NullPointerException naming it, so it never returns a partly filled binding.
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

import com.teldalio.mitangtv.R;

public final class MovieUserDataViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final TextView collectCount;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout actionsLayout;

  public MovieUserDataViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView likeIcon,
      @NonNull TextView likeCount, @NonNull ImageView collectIcon, @NonNull TextView collectCount,
      @NonNull ImageView shareIcon, @NonNull LinearLayout actionsLayout) {
    this.rootView = rootView;
    this.likeIcon = likeIcon;
    this.likeCount = likeCount;
    this.collectIcon = collectIcon;
    this.collectCount = collectCount;
    this.shareIcon = shareIcon;
    this.actionsLayout = actionsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieUserDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so bind sees the layout's own root rather than parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.movie_user_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieUserDataViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.like_icon;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.collect_icon;
      ImageView collectIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.collect_count;
      TextView collectCount = ViewBindings.findChildViewById(rootView, id);
      if (collectCount == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      // actions_layout is the only child read as a LinearLayout; if the view at that ID has
      // another class, the assignment from the generic lookup fails with ClassCastException, not
      // the missing-view error.
      id = R.id.actions_layout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      return new MovieUserDataViewBinding((LinearLayout) rootView, likeIcon, likeCount, collectIcon,
          collectCount, shareIcon, actionsLayout);
    }
    // For example, if only share_icon is absent, the four earlier lookups succeed, id still holds
    // R.id.share_icon, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
