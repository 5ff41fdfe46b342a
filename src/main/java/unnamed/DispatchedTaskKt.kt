/*
 * Delivers a DispatchedTask's stored result to its continuation in one of three ways: through the
 * dispatcher, on the thread's unconfined event loop, or by resuming the delegate in place.
 * dispatch picks the route from the requested mode. resume turns the taken state into a Result
 * and, with useMode, installs the coroutine's thread context around the call.
 */
package unnamed

import kotlin.coroutines.Continuation

internal fun <T> DispatchedTask<T>.dispatch(mode: Int) {
    val delegate = this.delegate
    val undispatched = mode == MODE_UNDISPATCHED
    // Direct dispatch needs both modes to agree on cancellability; MODE_CANCELLABLE against
    // MODE_CANCELLABLE_REUSABLE passes, since both count as cancellable.
    if (!undispatched && delegate is DispatchedContinuation<*> && mode.isCancellableMode() == resumeMode.isCancellableMode()) {
        // dispatch directly using this instance's Runnable implementation
        val dispatcher = delegate.dispatcher
        val context = delegate.context
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, this)
        } else {
            resumeUnconfined()
        }
    } else {
        // delegate is not a DispatchedContinuation with a matching mode, or undispatched mode was requested
        resume(delegate, undispatched)
    }
}

internal fun Int.isCancellableMode(): Boolean = this == MODE_CANCELLABLE || this == MODE_CANCELLABLE_REUSABLE

internal fun Int.isReuseMode(): Boolean = this == MODE_CANCELLABLE_REUSABLE

internal fun <T> DispatchedTask<T>.resume(delegate: Continuation<T>, useMode: Boolean) {
    // use delegate
    val state = takeState()
    val exception = getExceptionalResult(state)
    val result = if (exception != null)
        Result.failure(exception)
    else
        Result.success(getSuccessfulResult(state))
    when {
        useMode -> {
            // resume the wrapped continuation within its thread context
            val dispatched = delegate as DispatchedContinuation<T>
            val continuation = dispatched.continuation
            val countOrElement = dispatched.countOrElement
            val context = continuation.context
            val oldValue = updateThreadContext(context, countOrElement)
            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                continuation.updateUndispatchedCompletion(context, oldValue)
            } else {
                null
            }
            try {
                dispatched.continuation.resumeWith(result)
            } finally {
                // Restoration is skipped only when an undispatched completion exists and its
                // clearThreadContext returns false.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        }
        else -> delegate.resumeWith(result)
    }
}

internal fun DispatchedTask<*>.resumeUnconfined() {
    val eventLoop = ThreadLocalEventLoop.eventLoop
    // An active loop means an outer resumeUnconfined is already draining on this thread, so
    // queuing avoids nested resumes.
    if (eventLoop.isUnconfinedLoopActive) {
        // unconfined loop is already active: queue this task on it
        eventLoop.dispatchUnconfined(this)
    } else {
        // Was not active -- run event loop until all unconfined tasks are executed
        eventLoop.incrementUseCount(true)
        try {
            resume(delegate, useMode = true)
            // Drains queued unconfined tasks, including any queued by the resume above, until
            // processUnconfinedEvent reports none left.
            while (eventLoop.processUnconfinedEvent()) {
            }
        } catch (e: Throwable) {
            handleFatalException(e, null)
        } finally {
            // The decrement sits in finally so the loop's use count is released even after a fatal
            // exception.
            eventLoop.decrementUseCount(true)
        }
    }
}
