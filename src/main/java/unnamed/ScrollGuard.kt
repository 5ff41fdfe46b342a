/*
 * postOnce succeeds once, clears enabled and posts ResetRunnable to the view to restore it; later
 * calls return false until then.
 */
package unnamed

import android.view.View

object ScrollGuard {
    @Volatile
    var enabled = true
    private val resetTask = ResetRunnable

    fun postOnce(view: View): Boolean {
        if (!enabled) return false
        enabled = false
        view.post(resetTask)
        return true
    }
}
