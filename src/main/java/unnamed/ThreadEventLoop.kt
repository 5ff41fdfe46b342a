/*
 * Event loop tied to one thread. Delayed tasks go to DefaultExecutor by default, and other threads
 * wake the loop thread by unparking it.
 */
package unnamed

import java.util.concurrent.locks.LockSupport

internal abstract class ThreadEventLoop : EventLoop() {
    protected abstract val thread: Thread

    open fun scheduleDelayed(timeMillis: Long, task: EventLoopBase.DelayedTask) {
        DefaultExecutor.schedule(timeMillis, task)
    }

    protected fun unparkIfNeeded() {
        if (Thread.currentThread() !== thread) {
            DebugHooks.onUnpark()
            LockSupport.unpark(thread)
        }
    }
}
