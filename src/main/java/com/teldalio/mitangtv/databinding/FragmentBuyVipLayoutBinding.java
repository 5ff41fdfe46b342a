/*
 * Wraps the purchase screen's layout in a typed holder of its views. The three-argument inflate
 * builds the view tree from a fixed layout resource, optionally adds it to a parent, and passes
 * the root to bind. bind looks up each required child under that root and either fills the final
 * fields or throws. Once built, the holder never changes, and getRoot returns the inflated
 * LinearLayout for the caller to use as the fragment's view.
 */
package com.teldalio.mitangtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalio.mitangtv.ui.activity.pay.widget.PurchaseAgreementTextView;

public final class FragmentBuyVipLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the object getRoot returns; bind fills it with the very view it
   * was given, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PurchaseAgreementTextView agreementText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final TextView typeSubTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only stores references and checks nothing, so code that calls this directly instead of going
   * through bind must supply views that are already known to be non-null.
   */
  public FragmentBuyVipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PurchaseAgreementTextView agreementText, @NonNull TextView priceText,
      @NonNull RecyclerView productList, @NonNull TextView payButton, @NonNull TextView typeSubTv,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.priceText = priceText;
    this.productList = productList;
    this.payButton = payButton;
    this.typeSubTv = typeSubTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent is given, so the inflater only uses the parent
    // to build layout params and returns the inflated root itself rather than the parent.
    View root = inflater.inflate(2131558525, parent, false);
    // A caller asking to attach must pass a non-null parent. The view is added before bind runs,
    // so if a lookup then fails, the view remains attached when the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in field order and stops at the first one not found, so the error names
   * only that first gap and later children go unchecked.
   */
  @NonNull
  public static FragmentBuyVipLayoutBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = 2131361873;
      PurchaseAgreementTextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = 2131362476;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131362525;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = 2131362793;
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = 2131362028;
      TextView typeSubTv = ViewBindings.findChildViewById(rootView, id);
      if (typeSubTv == null) {
        break missingId;
      }

      id = 2131362525;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after every lookup above has returned a view. The cast throws
      // ClassCastException if the layout's root element is not a LinearLayout.
      return new FragmentBuyVipLayoutBinding((LinearLayout) rootView, agreementText, priceText,
          productList, payButton, typeSubTv, recyclerView);
    }
    // For example, if agreementText and priceText are found but productList is not, id still holds
    // productList's value and the message carries its resource name; payButton and the later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
