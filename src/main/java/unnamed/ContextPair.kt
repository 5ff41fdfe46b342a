/*
 * Holds a context as a left-leaning chain, where each node keeps one element and everything older
 * to its left. Lookups walk from the newest element leftward, folds visit the oldest element
 * first, and removal rebuilds only the part of the chain that changed.
 */
package unnamed

/**
 * A context of [left] plus one [element] (as the stdlib's CombinedContext).
 */
internal class ContextPair(
    private val left: CoroutineContext,
    private val element: CoroutineContext.Element
) : CoroutineContext {

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            // The loop stops at the first left side that is not a pair and asks it directly.
            if (next is ContextPair) cur = next else return next[key]
        }
    }

    /**
     * Folds the left side first, so elements arrive in insertion order: for left A and element B
     * this gives operation(operation(initial, A), B).
     */
    override fun <R> fold(initial: R, operation: Function2<R, CoroutineContext.Element, R>): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // The key is in this node, so dropping it leaves just the left side.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // The identity check means the key was absent, so this node is reused as it is.
            newLeft === left -> this
            // Nothing remains on the left, so the lone element is the whole context.
            newLeft === EmptyCoroutineContext -> element
            else -> ContextPair(newLeft, element)
        }
    }

    override fun toString(): String =
        "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"
}
