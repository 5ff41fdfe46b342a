/*
 * Inflates the fragment_recharge_coin_layout resource and binds its LinearLayout root plus an
 * agreement text view, two text views and two RecyclerView fields. inflate delegates to bind,
 * which checks the children in a fixed order and stops at the first one it cannot find, reporting
 * that id in a NullPointerException. The finished binding holds only final references and hands
 * its views to whoever inflated it.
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

import com.teldalio.mitangtv.R;
import com.teldalio.mitangtv.ui.activity.pay.widget.PurchaseAgreementTextView;

public final class FragmentRechargeCoinLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PurchaseAgreementTextView agreementText;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final RecyclerView coinList;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentRechargeCoinLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PurchaseAgreementTextView agreementText, @NonNull TextView coinText,
      @NonNull TextView bonusText, @NonNull RecyclerView coinList,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.coinText = coinText;
    this.bonusText = bonusText;
    this.coinList = coinList;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeCoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no parent to build LayoutParams from,
    // so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeCoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the binding's root is always the inflated layout, while
    // a non-null parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_recharge_coin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeCoinLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.agreementText;
      // The generic lookup result is cast to the declared type on assignment, so a view of another
      // class under this id fails with ClassCastException instead of breaking out.
      PurchaseAgreementTextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.coinText;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.bonusText;
      TextView bonusText = ViewBindings.findChildViewById(rootView, id);
      if (bonusText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView coinList = ViewBindings.findChildViewById(rootView, id);
      if (coinList == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point, which is what lets each field
      // carry @NonNull.
      return new FragmentRechargeCoinLayoutBinding((LinearLayout) rootView, agreementText, coinText,
          bonusText, coinList, recyclerView);
    }
    // The reported name is the first id that came back null, for example R.id.bonusText if
    // agreementText and coinText were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
