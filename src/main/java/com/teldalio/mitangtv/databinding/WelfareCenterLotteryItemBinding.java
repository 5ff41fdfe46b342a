/*
 * Exposes the lottery row's title, rules, luck pan, prize and points views as typed fields on a
 * LinearLayout root. inflate creates the view tree from a layout resource and hands the root to
 * bind. bind resolves the five children in a fixed order, and on the first null it throws a
 * NullPointerException naming that child's resource. The root is cast and the binding built only
 * when all five children are present.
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
import com.teldalio.mitangtv.widget.LuckPanView;

public final class WelfareCenterLotteryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final LuckPanView luckPanView;

  @NonNull
  public final TextView prizeText;

  @NonNull
  public final TextView pointsText;

  public WelfareCenterLotteryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull TextView ruleText, @NonNull LuckPanView luckPanView,
      @NonNull TextView prizeText, @NonNull TextView pointsText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.ruleText = ruleText;
    this.luckPanView = luckPanView;
    this.prizeText = prizeText;
    this.pointsText = pointsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareCenterLotteryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView after inflation; the parent is passed to inflate
    // either way, so it shapes the layout params even when the view is not attached.
    View root = inflater.inflate(2131558686, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareCenterLotteryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any failed lookup breaks out with id holding that lookup's id, so the message below always
    // names exactly one view.
    missingId: {
      // The title lookup uses a literal id value rather than an R.id field, and the error message
      // reports whatever resource name that value resolves to.
      id = 2131362006;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ruleText;
      TextView ruleText = ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }

      id = R.id.luckPanView;
      // findChildViewById is generic, so the LuckPanView type is taken from the assignment, and a
      // view of another class under this id fails with ClassCastException here.
      LuckPanView luckPanView = ViewBindings.findChildViewById(rootView, id);
      if (luckPanView == null) {
        break missingId;
      }

      id = R.id.prizeText;
      TextView prizeText = ViewBindings.findChildViewById(rootView, id);
      if (prizeText == null) {
        break missingId;
      }

      id = R.id.pointsText;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, after all five lookups have succeeded.
      return new WelfareCenterLotteryItemBinding((LinearLayout) rootView, titleText, ruleText,
          luckPanView, prizeText, pointsText);
    }
    // For example, a missing prizeText leaves id equal to R.id.prizeText, and the message ends
    // with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
