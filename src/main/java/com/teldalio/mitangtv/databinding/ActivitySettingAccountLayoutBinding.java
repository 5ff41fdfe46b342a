/*
 * Gives typed access to the account settings screen. Its views are a LinearLayout root, four
 * TextViews, a FrameLayout, four LinearLayout rows and two containers typed as View. inflate
 * builds the tree from the account settings layout and passes it to bind. bind checks eleven ids
 * in order and creates the binding only if every one is found; otherwise it throws an error naming
 * the first absent one.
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

import com.teldalio.mitangtv.R;

public final class ActivitySettingAccountLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final TextView lastText;

  @NonNull
  public final View delAccountRecallLayout;

  @NonNull
  public final View settingItemDelAccountContainer;

  /**
   * Stores the given views as they are, with no checks. A binding created here directly relies on
   * the caller for the guarantees that bind otherwise provides.
   */
  public ActivitySettingAccountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull FrameLayout frameContainer, @NonNull TextView thirdText, @NonNull LinearLayout rowOne,
      @NonNull LinearLayout rowTwo, @NonNull LinearLayout rowThree, @NonNull LinearLayout rowFour,
      @NonNull TextView lastText, @NonNull View delAccountRecallLayout,
      @NonNull View settingItemDelAccountContainer) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.frameContainer = frameContainer;
    this.thirdText = thirdText;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.lastText = lastText;
    this.delAccountRecallLayout = delAccountRecallLayout;
    this.settingItemDelAccountContainer = settingItemDelAccountContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to compute layout params; false leaves attaching to
    // the flag check below.
    View root = inflater.inflate(R.layout.activity_setting_account_layout, parent, false);
    // If attachToParent is true, parent cannot be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAccountLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the eleven lookups writes id first, so a break reports the first gap in this order.
    // For example, with row_two and last_text both absent, id stops at R.id.row_two, the sixth
    // lookup, and last_text is never searched.
    missingId: {
      // The three account_ prefixed ids fill firstText, secondText and thirdText, so the field
      // names do not match the layout ids.
      id = R.id.account_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.account_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.account_third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.row_one;
      LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.row_two;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.row_three;
      LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.row_four;
      LinearLayout rowFour = ViewBindings.findChildViewById(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      id = R.id.last_text;
      TextView lastText = ViewBindings.findChildViewById(rootView, id);
      if (lastText == null) {
        break missingId;
      }

      // This view and the next are found as plain View, so their fields expose only View methods.
      id = R.id.del_account_recall_layout;
      View delAccountRecallLayout = ViewBindings.findChildViewById(rootView, id);
      if (delAccountRecallLayout == null) {
        break missingId;
      }

      id = R.id.setting_item_del_account_container;
      View settingItemDelAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingItemDelAccountContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all eleven
      // lookups have succeeded.
      return new ActivitySettingAccountLayoutBinding((LinearLayout) rootView, firstText, secondText,
          frameContainer, thirdText, rowOne, rowTwo, rowThree, rowFour, lastText,
          delAccountRecallLayout, settingItemDelAccountContainer);
    }
    // Only a break reaches this line, with id still naming the missing view, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
