/*
 * A text view that feeds each touch both to a GestureDetector with the default
 * SimpleOnGestureListener and to the normal text view handling, consuming the event if either
 * handles it.
 */
package com.teldalio.common.widget

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import unnamed.DoubleTabListener
import unnamed.LongTabListener
import unnamed.SingleTabListener

@Suppress("UNUSED")
class GestureTextView protected constructor(context: Context) : AppCompatTextView(context) {
    var singleTabListener: SingleTabListener?
        get() = null
        set(value) {}
    var doubleTabListener: DoubleTabListener?
        get() = null
        set(value) {}
    var longTabListener: LongTabListener?
        get() = null
        set(value) {}

    private var gestureDetector: GestureDetector = GestureDetector(context, GestureDetector.SimpleOnGestureListener())

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector runs first and unconditionally, so it sees every event; putting super first
        // in the || keeps it from being skipped when the detector returns true.
        val gesture = gestureDetector.onTouchEvent(event)
        // super 必须执行
        return super.onTouchEvent(event) || gesture
    }
}
