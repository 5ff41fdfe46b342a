/*
 * Binds the dialog for choosing a movie unlock type, holding three required text views under a
 * LinearLayout root. inflate creates the layout and hands its root to bind, which resolves the
 * three children in order and returns the binding or throws with the resource name of the first
 * one it cannot find.
 */
package com.teldalio.mitangtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalio.mitangtv.R;

public final class DialogSelectUnlockMovieTypeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstTypeText;

  @NonNull
  public final TextView secondTypeText;

  @NonNull
  public final TextView noAdUnlockBtn;

  /**
   * Stores the views unchecked; bind is the path that ensures each one is present before
   * construction.
   */
  public DialogSelectUnlockMovieTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstTypeText, @NonNull TextView secondTypeText,
      @NonNull TextView noAdUnlockBtn) {
    this.rootView = rootView;
    this.firstTypeText = firstTypeText;
    this.secondTypeText = secondTypeText;
    this.noAdUnlockBtn = noAdUnlockBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectUnlockMovieTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectUnlockMovieTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; attachToParent true with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.dialog_select_unlock_movie_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectUnlockMovieTypeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131362445;
      TextView firstTypeText = ViewBindings.findChildViewById(rootView, id);
      if (firstTypeText == null) {
        break missingId;
      }

      id = 2131362858;
      TextView secondTypeText = ViewBindings.findChildViewById(rootView, id);
      if (secondTypeText == null) {
        break missingId;
      }

      id = 2131362025;
      TextView noAdUnlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (noAdUnlockBtn == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new DialogSelectUnlockMovieTypeLayoutBinding((LinearLayout) rootView, firstTypeText,
          secondTypeText, noAdUnlockBtn);
    }
    // If firstTypeText is missing, id is 2131362445 here and that resource name is reported,
    // whatever the state of the later children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
