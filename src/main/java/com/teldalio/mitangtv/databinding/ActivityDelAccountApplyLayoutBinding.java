/*
 * Inflates activity_del_account_apply_layout and exposes its six child views through a FrameLayout
 * root. Control runs from either inflate overload into bind, and from bind into the constructor.
 * bind checks each required id in turn before anything is built, so a caller either gets a
 * complete binding or an exception. Each instance only refers to the one hierarchy it was given.
 */
package com.teldalio.mitangtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalio.mitangtv.R;

/**
 * Holds the views of activity_del_account_apply_layout. bind sets every field once, and a successful bind never
 * leaves one null.
 */
public final class ActivityDelAccountApplyLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout applyDelAccountLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView typeRecyclerView;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final LinearLayout applyResultLayout;

  public ActivityDelAccountApplyLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout applyDelAccountLayout, @NonNull TextView hintText,
      @NonNull RecyclerView typeRecyclerView, @NonNull CheckBox agreeCheckBox,
      @NonNull TextView submitText, @NonNull LinearLayout applyResultLayout) {
    this.rootView = rootView;
    this.applyDelAccountLayout = applyDelAccountLayout;
    this.hintText = hintText;
    this.typeRecyclerView = typeRecyclerView;
    this.agreeCheckBox = agreeCheckBox;
    this.submitText = submitText;
    this.applyResultLayout = applyResultLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDelAccountApplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDelAccountApplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from it; attaching
    // is done separately below so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_del_account_apply_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent reaches this call on null, so that combination
      // needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDelAccountApplyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order, and the first null one breaks out with id still set to
    // that view's id. Suppose apply_del_account_layout and hint_text are found but
    // type_recycler_view is not. Then id stays at type_recycler_view, the later checks never run,
    // and the error names type_recycler_view.
    missingId: {
      id = R.id.apply_del_account_layout;
      LinearLayout applyDelAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyDelAccountLayout == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.type_recycler_view;
      // findChildViewById casts to the declared type without a check, so a view with this id that
      // is not a RecyclerView fails at this assignment with ClassCastException.
      RecyclerView typeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      id = R.id.agree_check_box;
      CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.submit_text;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.apply_result_layout;
      LinearLayout applyResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyResultLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top view must be one; the children are
      // passed in the same order the fields are declared.
      return new ActivityDelAccountApplyLayoutBinding((FrameLayout) rootView,
          applyDelAccountLayout, hintText, typeRecyclerView, agreeCheckBox, submitText,
          applyResultLayout);
    }
    // This is reached only by a break. The resource name of the id left from the failed lookup
    // makes the exception say which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
