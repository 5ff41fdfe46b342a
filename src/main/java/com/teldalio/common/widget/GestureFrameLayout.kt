/*
 * A FrameLayout that routes every touch to a GestureDetector built with the default
 * SimpleOnGestureListener and reports the detector's result as whether the event was consumed.
 */
package com.teldalio.common.widget

import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import unnamed.DoubleTabListener
import unnamed.LongTabListener
import unnamed.SingleTabListener

@Suppress("UNUSED")
open class GestureFrameLayout protected constructor() : FrameLayout(null) {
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

    /**
     * Super is not called, so the layout's own click handling gets no events from here.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }
}
