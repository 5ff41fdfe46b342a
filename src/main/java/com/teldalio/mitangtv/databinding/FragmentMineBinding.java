/*
 * Binds the profile-style screen's layout into a holder of typed references, covering header
 * texts, a card, a scroll container, a run of numbered menu rows, an avatar, footer and logout
 * views, and several extra rows. Creation always goes through inflate or bind. inflate builds the
 * tree from a fixed layout resource, optionally adds it to a parent, and calls bind. bind looks up
 * every field other than the root, one by one in declaration order, and builds the holder only if
 * all are present. Otherwise it throws, naming the first one it could not find. The holder is
 * immutable, and getRoot returns the FrameLayout root.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yalantis.ucrop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the tree returned by getRoot; bind takes it from its argument and casts it to
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final CardView vipCard;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The numbered menu rows are separate required fields. bind checks them in order from 1 to 12,
   * so the first absent row stops the whole binding.
   */
  @NonNull
  public final LinearLayout menuItem1;

  @NonNull
  public final LinearLayout menuItem2;

  @NonNull
  public final LinearLayout menuItem3;

  @NonNull
  public final LinearLayout menuItem4;

  @NonNull
  public final LinearLayout menuItem5;

  @NonNull
  public final LinearLayout menuItem6;

  @NonNull
  public final LinearLayout menuItem7;

  @NonNull
  public final LinearLayout menuItem8;

  @NonNull
  public final LinearLayout menuItem9;

  @NonNull
  public final LinearLayout menuItem10;

  @NonNull
  public final LinearLayout menuItem11;

  @NonNull
  public final LinearLayout menuItem12;

  /**
   * Round avatar view from the imported circle image library; bind requires it like every other
   * field.
   */
  @NonNull
  public final CircleImageView picImage;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final TextView vipText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final FrameLayout logoutFrame;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final LinearLayout childProtectItem;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final LinearLayout rechargeLayout;

  @NonNull
  public final LinearLayout settingItemAccountSafe;

  /**
   * Assigns each argument to its field and does nothing else. The argument order must match the
   * order bind passes the views, since several neighbouring parameters share a type and a swap
   * would compile without error.
   */
  public FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout headerFrame,
      @NonNull TextView nameText, @NonNull TextView levelText, @NonNull CardView vipCard,
      @NonNull TextView balanceText, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout menuItem1, @NonNull LinearLayout menuItem2,
      @NonNull LinearLayout menuItem3, @NonNull LinearLayout menuItem4,
      @NonNull LinearLayout menuItem5, @NonNull LinearLayout menuItem6,
      @NonNull LinearLayout menuItem7, @NonNull LinearLayout menuItem8,
      @NonNull LinearLayout menuItem9, @NonNull LinearLayout menuItem10,
      @NonNull LinearLayout menuItem11, @NonNull LinearLayout menuItem12,
      @NonNull CircleImageView picImage, @NonNull TextView userIdText, @NonNull TextView vipText,
      @NonNull LinearLayout footerLayout, @NonNull TextView versionText,
      @NonNull FrameLayout logoutFrame, @NonNull TextView logoutText,
      @NonNull LinearLayout childProtectItem, @NonNull TextView loginTv,
      @NonNull LinearLayout rechargeLayout, @NonNull LinearLayout settingItemAccountSafe) {
    this.rootView = rootView;
    this.headerFrame = headerFrame;
    this.nameText = nameText;
    this.levelText = levelText;
    this.vipCard = vipCard;
    this.balanceText = balanceText;
    this.scrollView = scrollView;
    this.menuItem1 = menuItem1;
    this.menuItem2 = menuItem2;
    this.menuItem3 = menuItem3;
    this.menuItem4 = menuItem4;
    this.menuItem5 = menuItem5;
    this.menuItem6 = menuItem6;
    this.menuItem7 = menuItem7;
    this.menuItem8 = menuItem8;
    this.menuItem9 = menuItem9;
    this.menuItem10 = menuItem10;
    this.menuItem11 = menuItem11;
    this.menuItem12 = menuItem12;
    this.picImage = picImage;
    this.userIdText = userIdText;
    this.vipText = vipText;
    this.footerLayout = footerLayout;
    this.versionText = versionText;
    this.logoutFrame = logoutFrame;
    this.logoutText = logoutText;
    this.childProtectItem = childProtectItem;
    this.loginTv = loginTv;
    this.rechargeLayout = rechargeLayout;
    this.settingItemAccountSafe = settingItemAccountSafe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, so adding it to a container places the
    // whole bound tree.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the caller must add the returned
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the return value as the inflated root even when a parent is
    // supplied; the parent is used only for layout params here.
    View root = inflater.inflate(2131558528, parent, false);
    // Requires a non-null parent when attaching. The root is added before bind, so a later
    // missing-view exception leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the lookups in a fixed order, stopping at the first one that returns null, so at most
   * one missing view is reported per call.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, while the success
    // path returns from inside the block.
    missingId: {
      id = 2131361847;
      FrameLayout headerFrame = ViewBindings.findChildViewById(rootView, id);
      if (headerFrame == null) {
        break missingId;
      }

      id = 2131362305;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131362520;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = 2131362521;
      CardView vipCard = ViewBindings.findChildViewById(rootView, id);
      if (vipCard == null) {
        break missingId;
      }

      id = 2131362523;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      // Unlike its neighbours, this id comes from the imported R class rather than a literal, so
      // it resolves to whatever value that class holds for scrollView; the lookup and the failure
      // path are otherwise identical.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Start of the menu row lookups. If menuItem1 through menuItem4 are found but menuItem5 is
      // not, id holds menuItem5's value when the block is left, and menuItem6 onward are never
      // searched.
      id = 2131362598;
      LinearLayout menuItem1 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem1 == null) {
        break missingId;
      }

      id = 2131362599;
      LinearLayout menuItem2 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem2 == null) {
        break missingId;
      }

      id = 2131362600;
      LinearLayout menuItem3 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem3 == null) {
        break missingId;
      }

      id = 2131362601;
      LinearLayout menuItem4 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem4 == null) {
        break missingId;
      }

      id = 2131362603;
      LinearLayout menuItem5 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem5 == null) {
        break missingId;
      }

      id = 2131362605;
      LinearLayout menuItem6 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem6 == null) {
        break missingId;
      }

      id = 2131362609;
      LinearLayout menuItem7 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem7 == null) {
        break missingId;
      }

      id = 2131362610;
      LinearLayout menuItem8 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem8 == null) {
        break missingId;
      }

      id = 2131362613;
      LinearLayout menuItem9 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem9 == null) {
        break missingId;
      }

      id = 2131362614;
      LinearLayout menuItem10 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem10 == null) {
        break missingId;
      }

      id = 2131362615;
      LinearLayout menuItem11 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem11 == null) {
        break missingId;
      }

      id = 2131362616;
      LinearLayout menuItem12 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem12 == null) {
        break missingId;
      }

      // The lookup is typed to the circle image class, so whatever view the layout has at this id
      // is used as that type.
      id = 2131362814;
      CircleImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = 2131362815;
      TextView userIdText = ViewBindings.findChildViewById(rootView, id);
      if (userIdText == null) {
        break missingId;
      }

      id = 2131362817;
      TextView vipText = ViewBindings.findChildViewById(rootView, id);
      if (vipText == null) {
        break missingId;
      }

      id = 2131362831;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131362832;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = 2131362853;
      FrameLayout logoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (logoutFrame == null) {
        break missingId;
      }

      id = 2131362855;
      TextView logoutText = ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      // These last rows are checked after the logout views, so a missing one is only reported once
      // everything before it was found.
      id = 2131362032;
      LinearLayout childProtectItem = ViewBindings.findChildViewById(rootView, id);
      if (childProtectItem == null) {
        break missingId;
      }

      id = 2131362033;
      TextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      id = 2131362034;
      LinearLayout rechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = 2131362035;
      LinearLayout settingItemAccountSafe = ViewBindings.findChildViewById(rootView, id);
      if (settingItemAccountSafe == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentMineBinding((FrameLayout) rootView, headerFrame, nameText, levelText,
          vipCard, balanceText, scrollView, menuItem1, menuItem2, menuItem3, menuItem4, menuItem5,
          menuItem6, menuItem7, menuItem8, menuItem9, menuItem10, menuItem11, menuItem12, picImage,
          userIdText, vipText, footerLayout, versionText, logoutFrame, logoutText,
          childProtectItem, loginTv, rechargeLayout, settingItemAccountSafe);
    }
    // The resource name of the first missing id goes into the NullPointerException message, so the
    // failure points at the layout entry rather than at a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
