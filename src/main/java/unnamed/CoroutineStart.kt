package unnamed

/**
 * Defines start options for coroutine builders.
 */
public enum class CoroutineStart {
    DEFAULT,

    LAZY,

    ATOMIC,

    UNDISPATCHED;

    /**
     * Starts the corresponding block as a coroutine with this coroutine start strategy.
     *
     * * [DEFAULT] uses [startCoroutineCancellable].
     * * [ATOMIC] uses [startCoroutine].
     * * [UNDISPATCHED] uses [startCoroutineUndispatched].
     * * [LAZY] does nothing.
     */
    public operator fun <R, T> invoke(block: (R, Continuation<T>) -> Any?, receiver: R, completion: Continuation<T>): Unit =
        when (this) {
            // DEFAULT can be cancelled before the block runs, while ATOMIC always starts it even
            // if already cancelled.
            DEFAULT -> block.startCoroutineCancellable(receiver, completion)
            ATOMIC -> block.startCoroutine(receiver, completion)
            // UNDISPATCHED runs the block on the current thread until its first suspension.
            UNDISPATCHED -> block.startCoroutineUndispatched(receiver, completion)
            // LAZY starts nothing here, so the caller must start the coroutine later.
            LAZY -> Unit
        }

    /**
     * Returns `true` when the corresponding block is starting lazily.
     */
    public val isLazy: Boolean get() = this === LAZY
}
