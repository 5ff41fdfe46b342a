/*
 * Edit text that shows a clear icon at its right edge while it has focus and holds text, and
 * empties the field when that icon is tapped. It registers itself as its own touch listener, focus
 * listener and text-watcher callback. Listeners set from outside are stored and called after its
 * own handling instead of replacing it.
 */
package com.teldalio.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.teldalio.common.R;

public class ClearableEditText extends AppCompatEditText implements View.OnTouchListener, View.OnFocusChangeListener,
    ClearableEditTextWatcher.TextChangeCallback {


  public OnTouchListener touchListener;
  public OnFocusChangeListener focusListener;
  public Drawable clearIcon;

  public ClearableEditText(Context context) {
    super(context);
    initClearIcon();
  }

  public ClearableEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    initClearIcon();
  }

  public static void logMessage(String msg) {
    Log.d("HideKeybordOutside", "ClearableEditText: "  + msg);
  }
  /**
   * Text changes only toggle the icon while the field is focused, so text set on an unfocused
   * field leaves the icon hidden.
   */
  @Override public void onTextChanged(EditText who, String s) {
    if (isFocused()) {
      setClearIconVisible(!TextUtils.isEmpty(s));
    }
  }

  public final void initClearIcon() {
    // Reuses a right drawable declared in XML, and otherwise falls back to the library's default
    // clear icon.
    clearIcon = getCompoundDrawables()[2];
    if (clearIcon == null) {
      clearIcon = getResources().getDrawable(R.drawable.public_icon_clear);
    }
    // setCompoundDrawables draws with the drawable's existing bounds, so the bounds must be set
    // first or the icon has no size.
    clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
    setClearIconVisible(false);
    // The super setters are used because the overrides below only store outside listeners.
    super.setOnTouchListener(this);
    super.setOnFocusChangeListener(this);
    addTextChangedListener(new ClearableEditTextWatcher(this, this));
  }

  @Override public void onFocusChange(View v, boolean hasFocus) {
    logMessage("onFocusChange "+ v.getClass().getSimpleName() + "---" + hasFocus);

    if (hasFocus) {
      setClearIconVisible(!TextUtils.isEmpty(getText()));
    } else {
      setClearIconVisible(false);
    }

    if (focusListener != null) {
      focusListener.onFocusChange(v, hasFocus);
    }
  }

  @Override public boolean onTouch(View v, MotionEvent event) {
    final Drawable rightIcon = getCompoundDrawables()[2];
    final float touchX = event.getX();

    if (rightIcon != null) {
      // The hit zone is the strip right of the icon's left edge. For example, width 600, right
      // padding 20 and icon width 48 give 532, so a touch at x 540 counts.
      final float clearButtonStart = getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth();
      final boolean isClear = touchX > clearButtonStart;
      // Every event in the zone is consumed, so neither the field's own touch handling nor the
      // outside listener sees it. Only ACTION_UP clears the text.
      if (isClear) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
          setText("");
        }
        return true;
      }
    }

    if (this.touchListener != null) {
      return touchListener.onTouch(v, event);
    } else {
      return false;
    }
  }

  @Override
  public void setOnTouchListener(OnTouchListener l) {
    this.touchListener = l;
  }

  @Override
  public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
    this.focusListener = onFocusChangeListener;
  }

  public void setClearIconVisible(boolean visible) {

    Drawable rightIcon = visible ? clearIcon : null;

    // Passing null as the right drawable hides the icon and keeps the other three sides.
    setCompoundDrawables(getCompoundDrawables()[0],
        getCompoundDrawables()[1], rightIcon,
        getCompoundDrawables()[3]
    );
  }

  /**
   * 设置右侧图标
   */
  public void setDrawableRight(@NonNull Drawable drawableRight) {
    clearIcon = drawableRight;
    clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
    Drawable[] drawables = getCompoundDrawables();
    setCompoundDrawables(drawables[0], drawables[1], clearIcon, drawables[3]);
    // Visibility here depends only on whether text is present, not on focus.
    setClearIconVisible(!TextUtils.isEmpty(getText()));
  }

  public void setListener(TextChangeListener listener) {

  }

  public interface TextChangeListener {

  }
}
