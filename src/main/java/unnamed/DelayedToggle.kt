/*
 * Fires the callback only when toggle is called twice within the delay window; the first call arms
 * a pending flag that a main-thread reset clears after delayMillis.
 */
package unnamed

import android.os.Handler
import android.os.Looper

class DelayedToggle(
    private val callback: Callback,
    private val delayMillis: Long = DEFAULT_DELAY_MILLIS
) {
    private var pending = false
    private val handler = Handler(Looper.getMainLooper())
    private val resetTask = Runnable { pending = false }

    fun toggle() {
        if (pending) {
            pending = false
            // Drops the queued reset so it cannot clear a later arming early; with 250 ms, calls
            // at 0 and 200 ms fire onToggle, while calls at 0 and 300 ms do not.
            handler.removeCallbacks(resetTask)
            callback.onToggle()
        } else {
            pending = true
            handler.postDelayed(resetTask, delayMillis)
        }
    }

    interface Callback {
        fun onToggle()
    }

    companion object {
        private const val DEFAULT_DELAY_MILLIS = 250L
    }
}
