/*
 * Inflates activity_login and binds its six child views, one of which is a LoginUserAgreeView.
 * Either inflate overload ends in bind, which looks up each view by id and only then constructs
 * the binding. getRoot returns the FrameLayout at the top, and the public fields give the child
 * views directly. An instance holds only these references and shares nothing with other instances.
 */
package com.teldalio.mitangtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalio.mitangtv.ui.activity.account.widget.LoginUserAgreeView;

import com.teldalio.mitangtv.R;

/**
 * Holds the views of activity_login. bind sets every field once, and a successful bind never
 * leaves one null.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView oneClickLoginTv;

  @NonNull
  public final TextView deviceLogin;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final LoginUserAgreeView agreeView;

  @NonNull
  public final FrameLayout footerFrame;

  public ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView oneClickLoginTv, @NonNull TextView deviceLogin,
      @NonNull TextView forgotPasswordText, @NonNull LoginUserAgreeView agreeView,
      @NonNull FrameLayout footerFrame) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.oneClickLoginTv = oneClickLoginTv;
    this.deviceLogin = deviceLogin;
    this.forgotPasswordText = forgotPasswordText;
    this.agreeView = agreeView;
    this.footerFrame = footerFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params; attach is false here so the
    // following step alone decides whether the root is added.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id in place. For example,
    // if btn_back and one_click_login_tv exist but device_login does not, the block exits with id
    // equal to device_login, and forgot_password_text onward are not searched.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.one_click_login_tv;
      TextView oneClickLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (oneClickLoginTv == null) {
        break missingId;
      }

      id = R.id.device_login;
      TextView deviceLogin = ViewBindings.findChildViewById(rootView, id);
      if (deviceLogin == null) {
        break missingId;
      }

      id = R.id.forgot_password_text;
      TextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.agree_view;
      // findChildViewById returns its result with an unchecked cast, so a view under agree_view
      // that is not a LoginUserAgreeView throws ClassCastException at this assignment instead of
      // breaking.
      LoginUserAgreeView agreeView = ViewBindings.findChildViewById(rootView, id);
      if (agreeView == null) {
        break missingId;
      }

      id = R.id.footer_frame;
      FrameLayout footerFrame = ViewBindings.findChildViewById(rootView, id);
      if (footerFrame == null) {
        break missingId;
      }

      // The cast requires activity_login's top view to be a FrameLayout, since the binding stores
      // it under that type.
      return new ActivityLoginBinding((FrameLayout) rootView, btnBack, oneClickLoginTv,
          deviceLogin, forgotPasswordText, agreeView, footerFrame);
    }
    // This runs only after a break. getResourceName turns the leftover id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
