package unnamed

import java.util.concurrent.CancellationException

object ScopeFactory {
    fun createScope(context: CoroutineContext): CoroutineScope {
        // A fresh job is added only when the context has none, so cancelScope always finds one on
        // scopes made here.
        return ContextScope(if (context[CoroutineJob] != null ) context else context.plus(
            JobFactory.create())
        )
    }

    fun createMainScope(): CoroutineScope {
        return ContextScope(SupervisorJobs.create().plus(ServiceHub.secondaryFactory))
    }

    fun cancelScope(scope: CoroutineScope, cause: CancellationException? = null) {
        // Throws IllegalStateException when the scope carries no job.
        scope.coroutineContext[CoroutineJob]?.cancel(cause) ?: error("Scope cannot be cancelled because it does not have a job: $scope")
    }

    // Starts block in a child scope of the caller; probes the continuation when it suspends
    fun <R> withScope(
        block: (CoroutineScope, Continuation<R>) -> Any?,
        completion: Continuation<R>
    ): Any? {
        val coroutine = ScopeCoroutine(completion.context, completion)
        val result = CoroutineStarts.startOrReturn(coroutine, coroutine, block)
        // The probe fires only on suspension. A direct result returns without it.
        if (result == CoroutineIntrinsics.getCoroutineSuspended()) {
            ContinuationProbes.probeCoroutineSuspended(completion)
        }
        return result
    }
}
