/*
 * Binds an already inflated login input row, resolving a MobileCodeTextView and a
 * ClearableEditText under a LinearLayout root. There is no inflate helper, so callers inflate the
 * layout themselves and pass its root to bind. bind returns the three views together, or throws
 * naming the first absent ID.
 */
package com.teldalio.mitangtv.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalio.common.widget.ClearableEditText;
import com.teldalio.common.widget.MobileCodeTextView;
import com.teldalio.mitangtv.R;

public final class LoginMobileCodeInputItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MobileCodeTextView mobileCodeView;

  @NonNull
  public final ClearableEditText inputEdit;

  public LoginMobileCodeInputItemBinding(@NonNull LinearLayout rootView,
      @NonNull MobileCodeTextView mobileCodeView, @NonNull ClearableEditText inputEdit) {
    this.rootView = rootView;
    this.mobileCodeView = mobileCodeView;
    this.inputEdit = inputEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginMobileCodeInputItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.mobile_code_view;
      MobileCodeTextView mobileCodeView = ViewBindings.findChildViewById(rootView, id);
      if (mobileCodeView == null) {
        break missingId;
      }

      id = R.id.input_edit;
      ClearableEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      return new LoginMobileCodeInputItemBinding((LinearLayout) rootView, mobileCodeView,
          inputEdit);
    }
    // id still holds whichever lookup failed, and getResourceName turns it into a readable
    // resource name; for example, a missing input_edit child yields a message ending in
    // id/input_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
