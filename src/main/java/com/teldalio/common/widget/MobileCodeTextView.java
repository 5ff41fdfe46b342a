/*
 * Button-like text view for requesting a login code. It shows a fixed label, then counts down
 * whole seconds while disabled, and re-enables itself with a resend label when the timer ends.
 * Only one timer runs at a time, because each new countdown cancels the previous one. Detaching
 * from the window also cancels it, so no callbacks reach a detached view.
 */
package com.teldalio.common.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.teldalio.common.R;

public class MobileCodeTextView extends AppCompatTextView {

    public MobileCodeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void showSendCodeButton() {
        setEnabled(false);
        setSelected(true);
        setText(R.string.login_code_send_btn);
    }

    public void startCountdown() {
        startCountdownFor(60);
    }

    public void startCountdownFor(int time) {
        setEnabled(false);
        setSelected(false);
        cancelCountdown();

        final int seondeTime = time;

        // Ticks every 500 ms and the division truncates, so 59700 ms left shows "59s".
        countDownTimer = new CountDownTimer(1000L * seondeTime, 500L) {
            @Override
            public void onTick(long millisUntilFinished) {
                int number = (int) (millisUntilFinished / 1000L);
                MobileCodeTextView.this.setText(String.format("%ds", number));
            }

            @Override
            public void onFinish() {
                MobileCodeTextView.this.setText(R.string.login_code_resend_btn);
                MobileCodeTextView.this.setSelected(true);
                MobileCodeTextView.this.setEnabled(true);
            }
        };

        countDownTimer.start();
    }

    public final void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelCountdown();
    }

    public CountDownTimer countDownTimer;
}
