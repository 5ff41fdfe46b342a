/*
 * Edit field for money amounts that rewrites its text after every edit. A leading zero is dropped,
 * a leading dot gets a 0 in front, decimals are cut to precision or removed when precision is 0,
 * and an integer part longer than maxIntegerDigits is replaced by maxIntegerText. It registers
 * itself as its only real TextWatcher and keeps listeners added from outside in watchers,
 * forwarding callbacks to them. During afterTextChanged it unhooks itself so that its own setText
 * calls do not re-enter, then passes the final text to the outside watchers.
 */
package com.teldalio.common.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

import unnamed.MoneyUtils;

public class MoneyEditText extends AppCompatEditText implements TextWatcher {
    /**
     * Listeners passed to addTextChangedListener; removeTextChangedListener only edits this list,
     * never the view's own listener registration.
     */
    public List<TextWatcher> watchers;
    /**
     * True while afterTextChanged rewrites the text; beforeTextChanged and onTextChanged forward
     * nothing during that time.
     */
    public boolean notifying;


    protected MoneyEditText() {
        super(null);
        if (watchers == null) {
            watchers = new ArrayList<>();
        }
        // Calls the superclass method because the override would only store this in watchers.
        super.addTextChangedListener(this);
    }

    public int getMoneyPenny() {
        String text = getText().toString().trim();

        if(TextUtils.isEmpty(text)) {
            return 0;
        }

        int money = (int) MoneyUtils.toPenny(text);

        // Negative results become 0, and a zero result from text that does not start with "0" is
        // reported as Integer.MAX_VALUE.
        if(money < 0) {
            return 0;
        }else if(money == 0 && !text.startsWith("0")) {
            return Integer.MAX_VALUE;
        }else
            return money;
    }

    public int precision;
    public int getPrecisionNum() {
        return this.precision;
    }

    public void setPrecisionNum(int scale) {
        if (scale < 0) {
            scale = 0;
        }

        this.precision = scale;
    }

    /**
     * Set both before input. With the default maxIntegerDigits of 0, any non-empty integer part
     * exceeds the limit and is replaced by maxIntegerText.
     */
    public String maxIntegerText;
    public int maxIntegerDigits;

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        if (watchers == null) {
            watchers = new ArrayList<>();
        }
        watchers.add(watcher);
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.removeTextChangedListener(this);
        notifying = true;

        String text = s.toString();
        logDebug("before: "+text);

        if (!TextUtils.isEmpty(text)) {
            // The leading 0 is dropped: "07" becomes "7", and "0.5" is left alone.
            if (text.startsWith("0") && text.length() >= 2) {//如果以0开头
                char next = text.charAt(1);
                if (next != '.') {
                    String rest = text.substring(1);
                    setText(rest);
                    setSelection(rest.length());
                }
            }
            // Example: ".5" becomes "0.5", with the cursor moved to the end.
            if (getText().toString().startsWith(".")) {
                setText("0" + getText().toString());
                setSelection(getText().toString().length());

            }

            //控制精度
            String num = getText().toString();
            if (num.contains(".")) {
                String[] split = num.split("\\.");
                logDebug("split len: "+split.length);
                if (split.length == 2) {
                    logDebug("split[1].len = "+split[1].length());
                    // With precision 2, "12.345" becomes "12.34". "12." splits into a single part
                    // and is left for the later steps.
                    if (split[1].length() > precision) {
                        num = split[0]+"."+split[1].substring(0, precision);
                        int selection = getSelectionStart();
                        setText(num);
                        setSelection(Math.min(selection, num.length()));
                    }
                }
            }

            //没有小数
            num = getText().toString();
            if (precision == 0 && num.contains(".")) {//不能输入小数
                String[] split = num.split("\\.");
                num = split[0];
                int selection = getSelectionStart();
                setText(num);
                setSelection(Math.min(selection, num.length()));
            }

            // 限制最大整数范围
            num = getText().toString();
            if(num.contains(".")) {
                String[] split = num.split("\\.");
                // With maxIntegerDigits 5 and maxIntegerText "99999", "123456.7" becomes
                // "99999.7".
                if(split[0].length() > maxIntegerDigits) {
                    num = maxIntegerText + "." + (split.length > 1 ? split[1] : "");
                    int selection = getSelectionStart();
                    setText(num);
                    setSelection(Math.min(selection, num.length()));
                }
            } else if(num.length() > maxIntegerDigits) {
                num = maxIntegerText;
                int selection = getSelectionStart();
                setText(num);
                setSelection(Math.min(selection, num.length()));
            }
            text = num;
        }

        logDebug("after: "+text);

        // Re-registering before notifying means that a watcher which edits the text runs this
        // normalization again.
        super.addTextChangedListener(this);
        notifying = false;

        if (watchers != null && !watchers.isEmpty()) {
            for (TextWatcher watcher : watchers) {
                watcher.afterTextChanged(getText());
            }
        }
    }

    public final void logDebug(String msg) {
        Log.d("CoinPriceEditText", msg);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

        if(watchers != null && notifying == false) {
            if (!watchers.isEmpty()) {
                for (TextWatcher watcher : watchers) {
                    watcher.beforeTextChanged(s, start, count, after);
                }
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(watchers != null && notifying == false) {
            if (!watchers.isEmpty()) {
                for (TextWatcher watcher : watchers) {
                    watcher.onTextChanged(s, start, before, count);
                }
            }
        }
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        watchers.remove(watcher);
    }
}
