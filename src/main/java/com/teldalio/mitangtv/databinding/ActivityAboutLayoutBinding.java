/*
 * Inflates activity_about_layout and wraps its views. The one-argument inflate passes a null
 * parent and no attach to the three-argument inflate, which builds the hierarchy and hands its
 * root to bind. bind finds the five child views by id and then calls the constructor. getRoot
 * returns the top LinearLayout, and each public field reaches one child. An instance only refers
 * to a single hierarchy and keeps no other state.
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

/**
 * Holds the views of activity_about_layout. bind sets every field once, and a successful bind never
 * leaves one null.
 */
public final class ActivityAboutLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final LinearLayout firstRowLayout;

  @NonNull
  public final LinearLayout secondRowLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView copyrightText;

  public ActivityAboutLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView versionText,
      @NonNull LinearLayout firstRowLayout, @NonNull LinearLayout secondRowLayout,
      @NonNull TextView footerText, @NonNull TextView copyrightText) {
    this.rootView = rootView;
    this.versionText = versionText;
    this.firstRowLayout = firstRowLayout;
    this.secondRowLayout = secondRowLayout;
    this.footerText = footerText;
    this.copyrightText = copyrightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it set layout params from that
    // parent without attaching. Any attach happens on the next line, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break out of this block leaves the
    // missing view's id for the error below. Lookups run in field order, so if version_text and
    // footer_text are both missing, version_text is the one reported.
    missingId: {
      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.first_row_layout;
      LinearLayout firstRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRowLayout == null) {
        break missingId;
      }

      id = R.id.second_row_layout;
      LinearLayout secondRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRowLayout == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.copyright_text;
      TextView copyrightText = ViewBindings.findChildViewById(rootView, id);
      if (copyrightText == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new ActivityAboutLayoutBinding((LinearLayout) rootView, versionText, firstRowLayout,
          secondRowLayout, footerText, copyrightText);
    }
    // This is reached only through a break. It turns the id left in id into its resource name, so
    // the exception names the view, for example footer_text when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
