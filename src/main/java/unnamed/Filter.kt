/*
 * Extends a deferred result with a predicate that accepts or rejects values.
 */
package unnamed

import kotlinx.coroutines.Deferred as Source

interface Filter<T> : Source<T> {
    fun accept(value: T): Boolean
}
