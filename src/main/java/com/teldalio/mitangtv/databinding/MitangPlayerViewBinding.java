/*
 * Gives typed access to the mitang_player_view layout: a FrameLayout root with two FrameLayout
 * containers, a media3 PlayerView and a FrameLayout field named moviePlayIcon. inflate creates the
 * tree without attaching it, adds it to parent if asked, and defers to bind. bind checks the four
 * children in a fixed order and builds the instance only when all of them are present. The fields
 * are final, so a binding keeps the view tree it was bound from.
 */
package com.teldalio.mitangtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalio.mitangtv.R;

public final class MitangPlayerViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout firstContainer;

  @NonNull
  public final FrameLayout secondContainer;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final FrameLayout moviePlayIcon;

  public MitangPlayerViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout firstContainer, @NonNull FrameLayout secondContainer,
      @NonNull PlayerView playerView, @NonNull FrameLayout moviePlayIcon) {
    this.rootView = rootView;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.playerView = playerView;
    this.moviePlayIcon = moviePlayIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MitangPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being added
    // yet; when attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.mitang_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MitangPlayerViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.first_container;
      FrameLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.second_container;
      FrameLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      // Lookups run first_container, second_container, player_view, movie_play_icon; if several
      // are absent, only the earliest in this order is named.
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.movie_play_icon;
      FrameLayout moviePlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (moviePlayIcon == null) {
        break missingId;
      }

      return new MitangPlayerViewBinding((FrameLayout) rootView, firstContainer, secondContainer,
          playerView, moviePlayIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
