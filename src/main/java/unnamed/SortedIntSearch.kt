/*
 * Binary searches a sorted int range, and finds the directory index of a SegmentedByteString's
 * first entry greater than a value, given sorted distinct entries.
 */
package unnamed

object SortedIntSearch {
    fun binarySearchRange(array: IntArray, value: Int, fromIndex: Int, toIndex: Int): Int {
        var i = fromIndex
        var j = toIndex - 1
        while (i <= j) {
            val k = i + j ushr 1
            val n = array[k]
            if (n < value) {
                i = k + 1
            } else if (n <= value) {
                return k
            } else {
                j = k - 1
            }
        }
        // Not found returns the inverted insertion point: [2,5,9] seeking 6 ends at i=2, giving
        // -3.
        return i.inv()
    }

    fun findInsertionIndex(byteString: SegmentedByteString, value: Int): Int {
        val i = binarySearchRange(byteString.directory, value + 1, 0, byteString.segments.size)
        return if (i < 0) i.inv() else i
    }
}
