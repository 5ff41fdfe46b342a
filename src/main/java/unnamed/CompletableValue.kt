/*
 * Wraps AbstractCompletable as a cancellable value that is linked to an optional parent at
 * construction and completed through accept.
 */
package unnamed

class CompletableValue<T>(parent: ParentJob?) : AbstractCompletable(true), Filter<T> {
    init {
        initParent(parent)
    }

    @Suppress("UNCHECKED_CAST")
    public override suspend fun await(): T {
        return super.awaitInternal() as T
    }

    override fun isCancellable(): Boolean = true

    override fun accept(value: T): Boolean {
        return super.tryComplete(value)
    }
}
