package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray

/** An atomic array that grows when an item is set past its end. */
class GrowableArray<T> constructor(initialSize: Int) {
    /**
     * Volatile so readers see a replaced array; each method copies the reference once, so its
     * length check and access use the same array.
     */
    @Volatile private var array: AtomicReferenceArray<T?>

    /** Constructs an array with an initial size. */
    init {
        array = AtomicReferenceArray(initialSize)
    }

    /** Returns the size of the array. */
    fun getSize(): Int {
        return array.length()
    }

    /** Returns the item at an array location, or null if no such item exists. */
    fun getItem(i: Int): T? {
        val array = this.array
        if (i < array.length()) {
            return array[i]
        }
        return null
    }

    /** Sets the item at an array location, growing the array if necessary. */
    fun setItem(i: Int, item: T) {
        val array = array
        val length = array.length()
        if (i < length) {
            array[i] = item
        } else {
            // Grow by at least 2x so that repeated writes past the end don't copy every time.
            val nextArray: AtomicReferenceArray<T?> = AtomicReferenceArray((i + 1).coerceAtLeast(length * 2))
            for (j in 0 until length) {
                nextArray[j] = array[j]
            }
            nextArray[i] = item
            // Published only after the copy and the new item are written, so a reader of the new
            // array sees both.
            this.array = nextArray
        }
    }
}
