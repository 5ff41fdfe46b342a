package unnamed

/**
 * Index in the delegate of element [index] of a DelegatedList: the list reads its delegate
 * back to front.
 */
internal fun toDelegateIndex(list: List<*>, index: Int): Int {
    if (index !in 0..list.lastIndex) throw IndexOutOfBoundsException("Element index $index must be in range [${0..list.lastIndex}].")
    return list.lastIndex - index
}
