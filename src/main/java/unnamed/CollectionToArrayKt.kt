/*
 * Copies a collection into a new Object array or into a caller's typed array without trusting
 * size: the array starts at size, grows by half when the iterator yields more, and is trimmed when
 * it yields fewer.
 */
package unnamed

private val EMPTY: Array<Any?> = arrayOf()

public fun Collection<*>.toArray(): Array<Any?> {
    val thisSize = size
    if (thisSize == 0) return EMPTY
    val it = iterator()
    if (!it.hasNext()) return EMPTY
    var result: Array<Any?> = arrayOfNulls<Any?>(thisSize)
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            // Check if more elements exist
            if (!it.hasNext()) return result
            // Grow the array and copy the data
            var newSize = result.size * 3 + 1 ushr 1
            if (newSize <= i)
                // When growth overflows, jump to Int.MAX_VALUE - 2, or give up once that cap is
                // already reached.
                newSize = if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError() else Int.MAX_VALUE - 2
            result = result.copyOf(newSize)
        } else {
            // The iterator yielded fewer elements than size, so trim to the count read.
            if (!it.hasNext()) return result.copyOf(i)
        }
    }
}

public fun <T> Collection<*>.toArray(array: Array<T?>): Array<T?> {
    val thisSize = size
    if (thisSize == 0) {
        if (array.size > 0) array[0] = null
        return array
    }
    val it = iterator()
    if (!it.hasNext()) {
        if (array.size > 0) array[0] = null
        return array
    }
    var result = if (thisSize <= array.size) array else
        java.lang.reflect.Array.newInstance(array::class.java.componentType, thisSize) as Array<T?>
    var i = 0
    while (true) {
        result[i++] = it.next() as T
        if (i >= result.size) {
            // Check if more elements exist
            if (!it.hasNext()) return result
            // Grow the array and copy the data
            var newSize = result.size * 3 + 1 ushr 1
            if (newSize <= i)
                newSize = if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError() else Int.MAX_VALUE - 2
            result = result.copyOf(newSize)
        } else {
            if (!it.hasNext()) {
                // The caller's array is kept, and a null marks the slot after the last element.
                if (result === array) {
                    array[i] = null
                    return array
                } else {
                    return result.copyOf(i)
                }
            }
        }
    }
}
