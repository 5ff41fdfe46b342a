/*
 * Holds typed references to the views of the phone number and SMS code login dialog, produced by
 * inflating that layout and then locating each required child by numeric id. The inflate overloads
 * build the view tree and pass its root to bind. bind resolves the children in a fixed order and
 * either returns a binding with every field set or throws naming the first child it could not
 * find. The nested code-entry block is wrapped in its own LoginMobileCodeInputItemBinding, so its
 * inner views are reached through that object.
 */
package com.teldalio.mitangtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalio.common.widget.ClearableEditText;
import com.teldalio.mitangtv.R;

public final class DialogPhoneSmsLoginLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final ClearableEditText phoneInput;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View view;

  /**
   * Nested binding for an included layout; its inner views are resolved by
   * LoginMobileCodeInputItemBinding.bind rather than held directly here.
   */
  @NonNull
  public final LoginMobileCodeInputItemBinding codeInput;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout phoneLoginLayout;

  @NonNull
  public final LoginMobileCodeInputItemBinding mobileCodeLayout;

  public DialogPhoneSmsLoginLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView sendCodeText, @NonNull ClearableEditText phoneInput,
      @NonNull View topDivider, @NonNull View view,
      @NonNull LoginMobileCodeInputItemBinding codeInput, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleText, @NonNull View bottomDivider,
      @NonNull LinearLayout phoneLoginLayout,
      @NonNull LoginMobileCodeInputItemBinding mobileCodeLayout) {
    this.rootView = rootView;
    this.sendCodeText = sendCodeText;
    this.phoneInput = phoneInput;
    this.topDivider = topDivider;
    this.view = view;
    this.codeInput = codeInput;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.bottomDivider = bottomDivider;
    this.phoneLoginLayout = phoneLoginLayout;
    this.mobileCodeLayout = mobileCodeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneSmsLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneSmsLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent,
    // which is what bind must receive. When attachToParent is true the root is added by hand, and
    // a null parent then makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_phone_sms_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneSmsLoginLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131361920;
      TextView sendCodeText = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeText == null) {
        break missingId;
      }

      id = 2131362070;
      ClearableEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = 2131362071;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = 2131362371;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = 2131362372;
      View codeInputView = ViewBindings.findChildViewById(rootView, id);
      if (codeInputView == null) {
        break missingId;
      }
      // The included block is first found as a plain View and then handed to the nested bind,
      // which does its own lookups inside it and may throw for children of its own.
      LoginMobileCodeInputItemBinding codeInput = LoginMobileCodeInputItemBinding.bind(codeInputView);

      id = 2131362490;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131361989;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362022;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = 2131362023;
      LinearLayout phoneLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginLayout == null) {
        break missingId;
      }

      return new DialogPhoneSmsLoginLayoutBinding((FrameLayout) rootView, sendCodeText, phoneInput,
          topDivider, view, codeInput, contentLayout, titleText, bottomDivider, phoneLoginLayout,
          codeInput);
    }
    // For example, a miss on phoneInput leaves id at 2131362070, and that entry's resource name
    // goes into the message; getResourceName throws Resources.NotFoundException instead if the id
    // has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
