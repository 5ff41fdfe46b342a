/*
 * Interface for types that can return an iterator over their elements.
 */
package unnamed

interface Traversable<T> {

    fun iterator(): Iterator<T>
}
