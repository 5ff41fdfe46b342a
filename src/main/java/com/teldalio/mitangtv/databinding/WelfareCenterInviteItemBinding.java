/*
 * Binds the invite-friends row, whose root view is an InviteFriendsView with no child lookups.
 * bind casts the root and stores that one object in rootView, inviteFirst and inviteSecond alike,
 * so changes made through either invite field act on the root. inflate inflates the layout
 * resource, optionally adds it to the parent, then delegates to bind.
 */
package com.teldalio.mitangtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldalio.mitangtv.ui.activity.task.widget.InviteFriendsView;

public final class WelfareCenterInviteItemBinding implements ViewBinding {
  @NonNull
  public final InviteFriendsView rootView;

  @NonNull
  public final InviteFriendsView inviteFirst;

  @NonNull
  public final InviteFriendsView inviteSecond;

  public WelfareCenterInviteItemBinding(@NonNull InviteFriendsView rootView,
      @NonNull InviteFriendsView inviteFirst, @NonNull InviteFriendsView inviteSecond) {
    this.rootView = rootView;
    this.inviteFirst = inviteFirst;
    this.inviteSecond = inviteSecond;
  }

  @Override
  @NonNull
  public InviteFriendsView getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareCenterInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558685, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareCenterInviteItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    InviteFriendsView inviteFirst = (InviteFriendsView) rootView;

    return new WelfareCenterInviteItemBinding(inviteFirst, inviteFirst, inviteFirst);
  }
}
