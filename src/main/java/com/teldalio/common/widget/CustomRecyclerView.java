/*
 * RecyclerView that installs a LinearLayoutManager at construction, so it lays items out as a
 * vertical list without a manager being set in code or XML.
 */
package com.teldalio.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {

  public CustomRecyclerView(Context context) {
    super(context);
    initLayoutManager(context, null);
  }

  public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initLayoutManager(context, attrs);
  }

  public final void initLayoutManager(Context context, @Nullable AttributeSet attrs) {
    LinearLayoutManager manager = new LinearLayoutManager(context);
    // This runs after the super constructor, so it replaces any layout manager created from XML
    // attributes.
    setLayoutManager(manager);
  }

  @Override public void onScrolled(int dx, int dy) {
    super.onScrolled(dx, dy);
  }
}
