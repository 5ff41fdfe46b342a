/*
 * SwipeRefreshLayout that tints its progress indicator with the library accent color.
 */
package com.teldalio.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teldalio.common.R;

public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

  public CustomSwipeRefreshLayout(Context context) {
    super(context);
  }

  public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Only this constructor, which is used when inflating from XML, applies the color.
    setColorSchemeResources(R.color.colorAccent);
  }
}
