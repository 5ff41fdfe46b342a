/*
 * Binds a toolbar layout whose root is itself a CustomToolbar. bind casts the root, then looks up
 * the title text and the title icon by ID. It builds a binding in which rootView and toolbar are
 * the same object, so either field reaches the same toolbar.
 */
package com.teldalio.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalio.common.R;
import com.teldalio.common.widget.CustomToolbar;

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  public final CustomToolbar rootView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView toolbarTitleIcon;

  public CustomToolbarBinding(@NonNull CustomToolbar rootView, @NonNull CustomToolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull ImageView toolbarTitleIcon) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleIcon = toolbarTitleIcon;
  }

  @Override
  @NonNull
  public CustomToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a CustomToolbar throws
    // ClassCastException even when both children exist.
    CustomToolbar toolbar = (CustomToolbar) rootView;

    int id;
    // Labeled block: id holds the ID being searched, so a failed lookup exits with the missing
    // view's ID still in it. The title text is checked before the icon.
    missingId: {
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title_icon;
      ImageView toolbarTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleIcon == null) {
        break missingId;
      }

      return new CustomToolbarBinding(toolbar, toolbar, toolbarTitle, toolbarTitleIcon);
    }
    // Reports the resource name, not the raw integer, so the message reads as
    // package:id/toolbar_title or package:id/toolbar_title_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
