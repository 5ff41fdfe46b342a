/*
 * Models a context as a keyed set of elements, with lookup by key, folding over the elements,
 * removal by key, and merging with plus.
 */
package unnamed

interface CoroutineContext {
    operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E?
    fun <R> fold(initial: R, operation: Function2<R, CoroutineContext.Element, R>): R
    /**
     * Folds the right-hand elements into this one by one; each replaces any entry with the same
     * key, and the ContinuationGate entry is moved outermost. Example: (A, Gate) + B gives
     * ContextPair(ContextPair(A, B), Gate), and Gate + B gives ContextPair(B, Gate).
     */
    fun plus(context: CoroutineContext): CoroutineContext = if (context === EmptyCoroutineContext) this else context.fold(this) { acc, element ->
        val minusKey: CoroutineContext = acc.minusKey(element.key)
        if (minusKey === EmptyCoroutineContext) {
            element
        } else {
            val interceptor = minusKey[ContinuationGate.Key]
            if (interceptor == null) {
                ContextPair(minusKey, element)
            } else {
                val minusKey2: CoroutineContext = minusKey.minusKey(ContinuationGate.Key)
                if (minusKey2 === EmptyCoroutineContext) {
                    ContextPair(element, interceptor)
                } else {
                    ContextPair(ContextPair(minusKey2, element), interceptor)
                }
            }
        }
    }

    fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext

    /**
     * A lone element is a one-entry context matching only its own key.
     */
    interface Element : CoroutineContext {
        val key: CoroutineContext.Key<*>
        @Suppress("UNCHECKED_CAST")
        override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = if (this.key == key) this as E else null
        override fun <R> fold(initial: R, operation: Function2<R, CoroutineContext.Element, R>): R = operation(initial, this)
        override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = if (this.key == key) EmptyCoroutineContext else this
    }

    interface Key<E : CoroutineContext.Element>
}
