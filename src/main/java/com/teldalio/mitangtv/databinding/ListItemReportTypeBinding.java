/*
 * Gives typed access to the TextView and ImageView inside the list_item_report_type layout, whose
 * root is a LinearLayout. inflate builds the view tree without attaching it, adds it to parent
 * when asked, then passes it to bind. bind resolves each child by ID and returns a filled binding
 * or throws. Callers either use inflate or call bind on a root they inflated themselves.
 */
package com.teldalio.mitangtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalio.mitangtv.R;

public final class ListItemReportTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final ImageView iconView;

  public ListItemReportTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView typeText,
      @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.typeText = typeText;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so bind receives the layout's own root rather than parent;
    // when attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.list_item_report_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReportTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The layout ID is report_type_icon while the field is iconView, so a rename must keep this
      // lookup pointing at that ID.
      id = R.id.report_type_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      return new ListItemReportTypeBinding((LinearLayout) rootView, typeText, iconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
