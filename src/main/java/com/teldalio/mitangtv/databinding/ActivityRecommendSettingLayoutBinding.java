/*
 * Gives typed access to the recommendation settings screen: a LinearLayout root, a LinearLayout
 * row and a SwitchCompat. The inflate methods create the tree and pass it to bind. bind finds the
 * row and then the switch, and either returns the binding or throws an error naming the first one
 * it could not find.
 */
package com.teldalio.mitangtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalio.mitangtv.R;

public final class ActivityRecommendSettingLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout switchRow;

  @NonNull
  public final SwitchCompat recommendSwitch;

  public ActivityRecommendSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout switchRow, @NonNull SwitchCompat recommendSwitch) {
    this.rootView = rootView;
    this.switchRow = switchRow;
    this.recommendSwitch = recommendSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens below, and only when the flag
    // asks for it.
    View root = inflater.inflate(R.layout.activity_recommend_setting_layout, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendSettingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so if switch_row is missing, the break leaves id as
    // R.id.switch_row and the switch is never looked up.
    missingId: {
      id = R.id.switch_row;
      LinearLayout switchRow = ViewBindings.findChildViewById(rootView, id);
      if (switchRow == null) {
        break missingId;
      }

      id = R.id.recommend_switch;
      SwitchCompat recommendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recommendSwitch == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type throws ClassCastException here.
      return new ActivityRecommendSettingLayoutBinding((LinearLayout) rootView, switchRow,
          recommendSwitch);
    }
    // Converts the leftover id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
