/*
 * Binds the single-movie unlock dialog, whose FrameLayout root holds four required text views for
 * cancel, price, title and unlock. inflate builds the layout and hands its root to bind, which
 * checks the four children in that order and returns a binding with all of them set or throws
 * naming the first one missing.
 */
package com.teldalio.mitangtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalio.mitangtv.R;

public final class DialogUnlockSingleMovieLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView unlockText;

  /**
   * Stores the four text views as given; the null checks live in bind, not here.
   */
  public DialogUnlockSingleMovieLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView priceText, @NonNull TextView titleText,
      @NonNull TextView unlockText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.priceText = priceText;
    this.titleText = titleText;
    this.unlockText = unlockText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockSingleMovieLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockSingleMovieLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives bind the layout root; attachToParent true then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_unlock_single_movie_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockSingleMovieLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The four ids are checked in sequence, so with only unlockText missing the three earlier
    // lookups succeed and id is 2131362803 when the block is left.
    missingId: {
      id = 2131361896;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = 2131362801;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131362802;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362803;
      TextView unlockText = ViewBindings.findChildViewById(rootView, id);
      if (unlockText == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException otherwise.
      return new DialogUnlockSingleMovieLayoutBinding((FrameLayout) rootView, cancelText, priceText,
          titleText, unlockText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
