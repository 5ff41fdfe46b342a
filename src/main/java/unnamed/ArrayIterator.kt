/*
 * Walks an array in index order, returning one element per call to next.
 */
package unnamed

import java.util.NoSuchElementException

internal class ArrayIterator<T>(private val array: Array<T>) : Iterator<T> {
    private var position: Int = 0

    override fun hasNext(): Boolean {
        return position < array.size
    }

    override fun next(): T {
        try {
            return array.get(position++)
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so a failed call leaves the position unchanged.
            --position
            throw NoSuchElementException(e.message)
        }
    }
}
