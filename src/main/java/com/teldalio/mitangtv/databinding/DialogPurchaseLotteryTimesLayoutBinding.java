/*
 * Gives typed access to the lottery-times purchase dialog's count label and two RecyclerView
 * fields, created by inflating its layout and resolving each child by id. inflate builds the tree
 * and delegates to bind, which returns a binding with every field set or throws with the resource
 * name of the first child it could not find.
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

public final class DialogPurchaseLotteryTimesLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView timesList;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogPurchaseLotteryTimesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countText, @NonNull RecyclerView timesList,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.countText = countText;
    this.timesList = timesList;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseLotteryTimesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseLotteryTimesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return the layout root itself; with attachToParent
    // true, a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_purchase_lottery_times_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseLotteryTimesLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131362476;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131362525;
      RecyclerView timesList = ViewBindings.findChildViewById(rootView, id);
      if (timesList == null) {
        break missingId;
      }

      id = 2131362525;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new DialogPurchaseLotteryTimesLayoutBinding((LinearLayout) rootView, countText,
          timesList, recyclerView);
    }
    // The message carries the resource name of the failed id rather than its number, so a missing
    // child is reported by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
