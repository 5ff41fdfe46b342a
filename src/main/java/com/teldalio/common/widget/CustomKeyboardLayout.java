/*
 * FrameLayout that infers soft-keyboard state from each global layout pass of its window. A
 * listener compares the display height with the bottom of the window's visible frame and stores
 * the difference as keyboardHeight. When that difference changes, it marks the keyboard visible if
 * the difference exceeds a fifth of the screen. Detection runs only when the view's context is an
 * Activity.
 */
package com.teldalio.common.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Display;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class CustomKeyboardLayout extends FrameLayout {

  public boolean keyboardVisible;
  public int keyboardHeight;

  public CustomKeyboardLayout(Context context) {
    this(context, null, 0);
  }

  public CustomKeyboardLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomKeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    keyboardVisible = false;
    keyboardHeight = 0;

    getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener());
  }

  public int getKeyboardHeight() {
    return keyboardHeight;
  }

  public KeyboardListener getKeyboardListener() {
    return null;
  }

  public void setKeyboardListener(KeyboardListener listener) {

  }

  /**
   * 键盘可视状态监听
   */
  public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public int screenHeight;

    public GlobalLayoutListener() {
      screenHeight = 0;
    }

    /**
     * The height is read from the default display on the first call and cached in screenHeight for
     * later layout passes.
     */
    public final int getScreenHeight() {
      if (screenHeight > 0) {
        return screenHeight;
      }
      WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
      Display defaultDisplay = windowManager.getDefaultDisplay();
      screenHeight = defaultDisplay.getHeight();
      return screenHeight;
    }

    @Override public void onGlobalLayout() {
      Rect visibleForm = new Rect();
      if (getContext() instanceof Activity) {
        ((Activity) getContext()).getWindow()
            .getDecorView()
            .getWindowVisibleDisplayFrame(visibleForm);
        int screenHeight = getScreenHeight();// 获取屏幕的真实高度
        // The difference is the height hidden below the visible frame. For example, a 2000 px
        // screen with a visible bottom of 1200 gives 800.
        int heightDiff = screenHeight - visibleForm.bottom;
        // The comparison happens before the new height is stored, so the visibility update below
        // runs only when the height actually changes.
        boolean changed = (readKeyboardHeight(CustomKeyboardLayout.this) != heightDiff);
        setKeyboardHeight(CustomKeyboardLayout.this, heightDiff);
        if (changed) {
          // The fifth-of-screen threshold separates a keyboard from smaller insets. Against a 2000
          // px screen the threshold is 400, so 800 counts as visible while a 100 px gap does not.
          boolean visible = Math.abs(heightDiff) > screenHeight / 5;
          setKeyboardVisible(CustomKeyboardLayout.this, visible);
          fetchKeyboardListener(CustomKeyboardLayout.this);
        }
      }
    }
  }

  public static int readKeyboardHeight(CustomKeyboardLayout layout) {
    return layout.keyboardHeight;
  }

  public static int setKeyboardHeight(CustomKeyboardLayout layout, int keyboardHeight) {
    layout.keyboardHeight = keyboardHeight;
    return keyboardHeight;
  }

  public static boolean setKeyboardVisible(CustomKeyboardLayout layout, boolean visible) {
    layout.keyboardVisible = visible;
    return visible;
  }

  public static KeyboardListener fetchKeyboardListener(CustomKeyboardLayout layout) {
    return layout.getKeyboardListener();
  }

  public interface KeyboardListener {

  }

}
