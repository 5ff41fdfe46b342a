/*
 * Re-enables ScrollGuard when run, ending the block that postOnce started.
 */
package unnamed

object ResetRunnable : Runnable {
    override fun run() {
        ScrollGuard.enabled = true
    }
}
