/*
 * Shows countdown text to an expiry time and hides itself when time runs out. startCountdown
 * cancels any earlier timer. It then either hides the view at once, or shows subText plus the
 * formatted remainder and ticks each second until onFinish hides the view and calls the callback.
 * stopCountdown hides the view and cancels without calling it.
 */
package com.teldalio.mitangtv.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import unnamed.convertTime
import unnamed.gone
import unnamed.visible

/**
 * 订单支付 | 页面 倒计时
 */
class OrderPayCountdownView(context: Context, set: AttributeSet) :
    AppCompatTextView(context, set) {
    private var countDownTimer: CountDownTimer? = null
    var onCountDownTimerCallback: CountdownCallback? = null

    fun stopCountdown() {
        gone()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun startCountdown(expireTime: Long, subText: String) {
        // 取消上一次的
        countDownTimer?.cancel()
        // 秒
        val currentTime = System.currentTimeMillis() / 1000
        // 如果“已经超过时间” 不做动画了
        val leftTime = expireTime - currentTime
        // expireTime is in epoch seconds; with 90 seconds left, the timer runs 90000 ms in 1000 ms
        // ticks. An expiry time already passed hides the view without calling the callback.
        if (leftTime <= 0) {
            gone()
        } else {
            visible()
            text = "$subText${convertTime(leftTime)}"
            // 做动画
            countDownTimer = object : CountDownTimer(leftTime * 1000, 1000) {
                override fun onFinish() {
                    gone()

                    onCountDownTimerCallback?.onFinish()
                }

                override fun onTick(millisUntilFinished: Long) {
                    text = "$subText${convertTime(millisUntilFinished / 1000)}"
                }
            }.also {
                it.start()
            }
        }
    }

    interface CountdownCallback {
        fun onFinish()
    }
}
