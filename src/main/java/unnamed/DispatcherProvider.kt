/*
 * Creates a ThreadDispatcher bound to whichever thread calls this function.
 */
package unnamed

internal fun createThreadDispatcher() : ThreadDispatcher {
    return ThreadDispatcherImpl(Thread.currentThread())
}
