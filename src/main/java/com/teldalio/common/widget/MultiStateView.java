package com.teldalio.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import com.teldalio.common.R;

/**
 * Shows one of four states: the content (the children given in XML), loading, error or empty.
 * The three state views are inflated from msv_loadingView / msv_errorView / msv_emptyView
 * (msv_loading_view, msv_error_view and msv_empty_view by default); msv_viewState picks the first
 * state (content 0, error 1, empty 2, loading 3).
 */
public class MultiStateView extends FrameLayout {

  private static final int STATE_CONTENT = 0;
  private static final int STATE_ERROR = 1;
  private static final int STATE_EMPTY = 2;
  private static final int STATE_LOADING = 3;

  private View loadingView;
  private View errorView;
  private View emptyView;
  private int viewState;

  public MultiStateView(Context context) {
    this(context, null);
  }

  public MultiStateView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, R.attr.msvDefStyle);
  }

  public MultiStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiStateView, defStyleAttr, 0);
    LayoutInflater inflater = LayoutInflater.from(context);
    loadingView = inflateState(inflater,
        a.getResourceId(R.styleable.MultiStateView_msv_loadingView, R.layout.msv_loading_view));
    errorView = inflateState(inflater,
        a.getResourceId(R.styleable.MultiStateView_msv_errorView, R.layout.msv_error_view));
    emptyView = inflateState(inflater,
        a.getResourceId(R.styleable.MultiStateView_msv_emptyView, R.layout.msv_empty_view));
    viewState = a.getInt(R.styleable.MultiStateView_msv_viewState, STATE_CONTENT);
    a.recycle();
  }

  private View inflateState(LayoutInflater inflater, int layout) {
    View view = inflater.inflate(layout, this, false);
    view.setVisibility(GONE);
    addView(view);
    return view;
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    setViewState(viewState);
  }

  @Nullable public View getErrorView() {
    return errorView;
  }

  @Nullable public View getEmptyView() {
    return emptyView;
  }

  public void showContent() {
    setViewState(STATE_CONTENT);
  }

  public void showLoading() {
    setViewState(STATE_LOADING);
  }

  public void showError() {
    setViewState(STATE_ERROR);
  }

  public void showEmpty() {
    setViewState(STATE_EMPTY);
  }

  /**
   * Shows the empty state with the given icon and text in the empty view's empty_icon and
   * empty_text children.
   */
  public void showEmpty(@DrawableRes int icon, String text) {
    ImageView iconView = emptyView.findViewById(R.id.empty_icon);
    if (iconView != null) {
      iconView.setImageResource(icon);
    }
    TextView textView = emptyView.findViewById(R.id.empty_text);
    if (textView != null) {
      textView.setText(text);
    }
    showEmpty();
  }

  /**
   * Every child that is not a state view counts as content.
   */
  private void setViewState(int state) {
    viewState = state;
    View shown = state == STATE_LOADING ? loadingView
        : state == STATE_ERROR ? errorView
        : state == STATE_EMPTY ? emptyView : null;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      boolean isStateView = child == loadingView || child == errorView || child == emptyView;
      boolean visible = isStateView ? child == shown : shown == null;
      child.setVisibility(visible ? VISIBLE : GONE);
    }
  }
}
