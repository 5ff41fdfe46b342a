/*
 * Contract for handling and dispatching motion events, toggling enablement and posting runnables.
 */
package unnamed

import android.view.MotionEvent

interface TouchHandler {

    fun handleTouch(motionEvent: MotionEvent): Boolean

    fun setEnabled(enabled: Boolean)

    fun dispatchTouch(motionEvent: MotionEvent, eventConsumed: Boolean): Boolean

    fun post(runnable: Runnable)
}
