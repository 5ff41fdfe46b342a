/*
 * Forwards each finished edit of an EditText to a callback, passing the watched field and its full
 * text as a String. The before and during hooks do nothing.
 */
package com.teldalio.common.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Reports every text change of an EditText to a callback with the text as a String.
 */
public class ClearableEditTextWatcher implements TextWatcher {

  public interface TextChangeCallback {
    void onTextChanged(EditText who, String s);
  }

  private final EditText editText;
  private final TextChangeCallback callback;

  public ClearableEditTextWatcher(EditText editText, TextChangeCallback callback) {
    this.editText = editText;
    this.callback = callback;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  /**
   * This runs after each change, so the String is the whole current text, not the changed range.
   * The EditText passed is the one given to the constructor, which lets one callback tell several
   * fields apart.
   */
  @Override public void afterTextChanged(Editable s) {
    callback.onTextChanged(editText, s.toString());
  }
}
