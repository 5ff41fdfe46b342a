/*
 * Binds a layout whose LinearLayout root contains a title TextView, a PayMethodView and an
 * OrderPayCountdownView, storing each in a final field. inflate produces the view tree and passes
 * the root to bind. bind finds the three children by id in order and either builds the binding or
 * throws naming the first missing one, so no caller receives a binding with a null child.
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
import com.teldalio.mitangtv.widget.OrderPayCountdownView;
import com.teldalio.mitangtv.widget.PayMethodView;

public final class DialogPaymentMethodConfirmLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PayMethodView payMethodView;

  @NonNull
  public final OrderPayCountdownView countdownView;

  public DialogPaymentMethodConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull PayMethodView payMethodView,
      @NonNull OrderPayCountdownView countdownView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.payMethodView = payMethodView;
    this.countdownView = countdownView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentMethodConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentMethodConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below and needs
    // a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_payment_method_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentMethodConfirmLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child by id; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = 2131362476;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // If both this view and the countdown view are absent, the error names this id, since the
      // block breaks at the first failure.
      id = 2131362478;
      PayMethodView payMethodView = ViewBindings.findChildViewById(rootView, id);
      if (payMethodView == null) {
        break missingId;
      }

      id = 2131362480;
      OrderPayCountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      // The root cast assumes the inflated layout's top element is a LinearLayout; otherwise it
      // throws ClassCastException.
      return new DialogPaymentMethodConfirmLayoutBinding((LinearLayout) rootView, titleText,
          payMethodView, countdownView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for an absent view, carrying the resource name in
    // its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
