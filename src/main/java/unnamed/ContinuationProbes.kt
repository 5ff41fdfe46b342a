/*
 * No-op hooks: creation returns the completion unchanged, and resume and suspend notifications do
 * nothing.
 */
package unnamed

import kotlin.coroutines.Continuation

object ContinuationProbes {
    fun <T> probeCoroutineCreated(completion: Continuation<T>): Continuation<T> =
        completion

    fun probeCoroutineResumed(frame: Continuation<*>) {
    }

    fun probeCoroutineSuspended(frame: Continuation<*>) {
    }
}
