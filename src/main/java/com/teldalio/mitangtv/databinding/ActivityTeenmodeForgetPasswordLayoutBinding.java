/*
 * Binds a layout made of a root LinearLayout, five TextViews and one EditText into final typed
 * fields. inflate creates the view tree from the layout resource and passes its root to bind. bind
 * looks up the six children in a fixed order, stops at the first one absent, and builds the
 * instance only when all are present. Holding the views in fields spares callers repeated id
 * lookups.
 */
package com.teldalio.mitangtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalio.mitangtv.R;

public final class ActivityTeenmodeForgetPasswordLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView bindPhoneTipsTv;

  @NonNull
  public final TextView errorTipsTv;

  public ActivityTeenmodeForgetPasswordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull EditText codeInput,
      @NonNull TextView actionText, @NonNull TextView bindPhoneTipsTv,
      @NonNull TextView errorTipsTv) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.codeInput = codeInput;
    this.actionText = actionText;
    this.bindPhoneTipsTv = bindPhoneTipsTv;
    this.errorTipsTv = errorTipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenmodeForgetPasswordLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenmodeForgetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps one path into bind, while a given
    // parent still supplies layout params; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_teenmode_forget_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenmodeForgetPasswordLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child by id; the first one missing is reported by its resource name.
    int id;
    // Lookups run in constructor-argument order, so with several views absent the error names the
    // first: if codeInput and actionText were both missing, the message names codeInput's id.
    missingId: {
      id = 2131361905;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362090;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362489;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = 2131362821;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = 2131362020;
      TextView bindPhoneTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneTipsTv == null) {
        break missingId;
      }

      id = 2131362021;
      TextView errorTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTipsTv == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast to LinearLayout assumes the
      // layout's root type.
      return new ActivityTeenmodeForgetPasswordLayoutBinding((LinearLayout) rootView, titleText,
          subtitleText, codeInput, actionText, bindPhoneTipsTv, errorTipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name from getResourceName rather than the number, which
    // keeps the failure readable in logs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
