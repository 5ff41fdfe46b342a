/*
 * Turns raw touches on a view into subclass callbacks for a confirmed tap, a long-press start and
 * a long-press end. A GestureDetector is built from the view's context on the first touch and
 * reused afterwards. onTouch also watches for the lift or cancel that ends a long press, tracked
 * in longPressing.
 */
package com.teldalio.mitangtv.player

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Touches on the player: a single tap, and a long press from its start to the finger's lift.
 */
abstract class PlayerGestureListener(callback: MitangPlayerView.MitangPlayerCallback?) : View.OnTouchListener {

    private var detector: GestureDetector? = null
    private var longPressing = false

    abstract fun onTap()

    abstract fun onLongPressStart()

    abstract fun onLongPressEnd()

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val gestureDetector = detector ?: GestureDetector(v.context, object : GestureDetector.SimpleOnGestureListener() {
            // Claiming ACTION_DOWN keeps the detector following the gesture, which it needs in
            // order to later confirm a tap or fire onLongPress.
            override fun onDown(e: MotionEvent): Boolean = true

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                onTap()
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                longPressing = true
                onLongPressStart()
            }
        }).also { detector = it }
        gestureDetector.onTouchEvent(event)
        // The detector has no long-press-end callback, so the end is caught here. The flag keeps
        // an ordinary tap's ACTION_UP from firing onLongPressEnd.
        if (longPressing && (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL)) {
            longPressing = false
            onLongPressEnd()
        }
        // Consuming every event keeps the rest of each gesture coming to this listener.
        return true
    }
}
