/*
 * Binds the VIP recharge confirmation dialog, whose LinearLayout root holds a single required text
 * view; inflate creates the tree and passes its root to bind, which finds that child or throws
 * naming its id.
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

public final class DialogRechargeVipConfirmLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirmText;

  public DialogRechargeVipConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeVipConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeVipConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_recharge_vip_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeVipConfirmLayoutBinding bind(@NonNull View rootView) {
    // With one required child there is no labeled block, and the id literal appears both here and
    // in the error message, so the two must change together.
    TextView confirmText = ViewBindings.findChildViewById(rootView, 2131362743);
    if (confirmText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(2131362743)));
    }

    return new DialogRechargeVipConfirmLayoutBinding((LinearLayout) rootView, confirmText);
  }
}
