/*
 * Builds coroutine scopes and cancels them through their Job, and runs a block inside a child
 * coroutineScope tied to a caller's continuation.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job as CoroutineJob
import kotlinx.coroutines.coroutineScope

object ScopeFactory {
    fun createScope(context: CoroutineContext): CoroutineScope {
        // A Job is added when the context has none, so cancelScope can always find one.
        return ContextScope(if (context[CoroutineJob] != null ) context else context.plus(
            JobFactory.create())
        )
    }

    fun createMainScope(): CoroutineScope {
        return ContextScope(SupervisorJobs.create().plus(Dispatchers.Main))
    }

    fun cancelScope(scope: CoroutineScope, cause: CancellationException? = null) {
        // A scope without a Job throws IllegalStateException instead of being silently ignored.
        scope.coroutineContext[CoroutineJob]?.cancel(cause) ?: error("Scope cannot be cancelled because it does not have a job: $scope")
    }

    // Starts block in a child scope of the caller; probes the continuation when it suspends
    fun <R> withScope(
        block: (CoroutineScope, Continuation<R>) -> Any?,
        completion: Continuation<R>
    ): Any? {
        // The caller must pass a block of this two-argument shape for the cast to hold.
        @Suppress("UNCHECKED_CAST")
        val scoped = block as suspend CoroutineScope.() -> R
        val result = (suspend { coroutineScope(scoped) }).startCoroutineUninterceptedOrReturn(completion)
        // On COROUTINE_SUSPENDED the result arrives later through completion; otherwise the
        // block's value is returned directly.
        if (result == COROUTINE_SUSPENDED) {
            ContinuationProbes.probeCoroutineSuspended(completion)
        }
        return result
    }
}
