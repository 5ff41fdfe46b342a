/*
 * Base class for a coroutine that is both a job and the continuation of its own body. The body is
 * started through startWithReceiver with this object as its continuation. Its result arrives in
 * resumeWith, which moves the job into completing. Once any children finish, onCompletionInternal
 * passes the final state to onCancelled or onSuccess for subclasses to handle.
 */
package unnamed

internal abstract class CoroutineJob2<T>(
    parentContext: CoroutineContext,
    initParentJob: Boolean,
    active: Boolean
) : JobSupport(active), Continuation<T>, CoroutineScope {

    init {
        // Linking to the parent job makes this job its child, so cancelling the parent reaches it.
        if (initParentJob) {
            initParentJob(parentContext[Job])
        }
    }

    final override val context: CoroutineContext = parentContext + this

    override val coroutineContext: CoroutineContext
        get() = context

    open fun onResumed(state: Any?) {
        afterCompletion(state)
    }

    open fun onCancelled(cause: Throwable, handled: Boolean) {}

    open fun onSuccess(value: T) {}

    fun <R> startWithReceiver(
        start: CoroutineStart,
        receiver: R,
        block: (R, Continuation<T>) -> Any?
    ) {
        start.invoke(block, receiver, this)
    }

    override fun cancellationExceptionMessage(): String {
        return classSimpleName(this) + " was cancelled"
    }

    final override fun handleOnCompletionException(exception: Throwable) {
        handleCoroutineException(context, exception)
    }

    override fun nameString(): String {
        val name = coroutineName(context) ?: return super.nameString()
        return "\"" + name + "\":" + super.nameString()
    }

    override val isActive: Boolean
        get() = super.isActive

    @Suppress("UNCHECKED_CAST")
    final override fun onCompletionInternal(state: Any?) {
        // An exceptional state carries the cause and whether it was already handled, and any other
        // state is the successful value.
        if (state is CompletedExceptionally) {
            onCancelled(state.cause, state.handled)
        } else {
            onSuccess(state as T)
        }
    }

    final override fun resumeWith(result: Result<T>) {
        val state = makeCompletingOnce(result.toState())
        // Still waiting for children; completion is finished later
        if (state === COMPLETING_WAITING_CHILDREN) return
        onResumed(state)
    }
}
