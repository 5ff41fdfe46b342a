package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Yields the thread (or thread pool) of the current coroutine dispatcher to other coroutines on the same thread.
 */
public suspend fun yieldNow() {
    return suspendCoroutineUninterceptedOrReturn sc@ { cont ->
        val context = cont.context
        context.checkCompletion()
        // Continuations that are not dispatched return at once without yielding.
        val state = cont.intercepted() as? DispatchedContinuation<Unit> ?: return@sc Unit
        // When a dispatch is needed, the continuation is requeued and the caller suspends.
        if (state.dispatcher.isDispatchNeeded(context)) {
            state.dispatchYield(context, Unit) // dispatchYield
            COROUTINE_SUSPENDED
        } else {
            // Dispatch with a marker element in the context and check its flag afterwards
            val yieldContext = YieldContext()
            state.dispatchYield(context + yieldContext, Unit)
            // The marker flag shows the dispatcher treated the dispatch as unconfined. Only then
            // does yieldUndispatched decide whether to suspend.
            if (yieldContext.dispatcherWasUnconfined) {
                if (state.yieldUndispatched()) COROUTINE_SUSPENDED else Unit
            } else COROUTINE_SUSPENDED
        }
    }
}
