/*
 * Contract with one suspend function that takes a time in nanoseconds.
 */
package unnamed

internal interface DelayScheduler {

    suspend fun scheduleResume(timeNanos: Long)
}
