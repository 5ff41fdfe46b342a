package com.teldalio.common.base;

import android.widget.Toast;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.ToastUtils;

/**
 * Activity base of the app: page name for tracking, the keyboard/navigation-hiding switch that
 * dialogs read, and toasts.
 */
public abstract class BaseActivity extends AppCompatActivity {

  /**
   * Name of the page for tracking; empty means the class name is used.
   */
  public String getPageName() {
    return "";
  }

  /**
   * When true, dialogs shown over this activity keep the navigation bar hidden.
   */
  public boolean isKeyboardHideEnabled() {
    return false;
  }

  public void showToast(String message) {
    ToastUtils.INSTANCE.showToast(this, message, Toast.LENGTH_SHORT);
  }

  public void showToast(@StringRes int resId) {
    ToastUtils.INSTANCE.showToastRes(this, resId, Toast.LENGTH_SHORT);
  }
}
