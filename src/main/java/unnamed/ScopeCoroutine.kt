/*
 * Wraps a caller's continuation as a cancellable job. onResumed resumes it directly with the
 * recovered result, while onCancelled dispatches that result through its intercepted form.
 */
package unnamed

internal open class ScopeCoroutine<in T>(
    context: CoroutineContext,
    @JvmField val continuation: Continuation<T>
) : CoroutineJob2<T>(context, true, true), CallerFrame {
    final override fun isCancellable(): Boolean = true

    final override val callerFrame: CallerFrame?
        get() = continuation as? CallerFrame

    override fun onResumed(result: Any?) {
        continuation.resumeWith(ResultUtils.recoverResult(result, continuation))
    }

    override fun onCancelled(result: Any?) {
        DispatchUtils.dispatch(
            ContinuationUtils.intercepted(continuation),
            ResultUtils.recoverResult(result, continuation))
    }
}
