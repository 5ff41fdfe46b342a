package unnamed

/**
 * Returns a set containing all elements of the original set except the elements contained in the given [elements] collection.
 */
public infix fun <T> Set<T>.minus(elements: Iterable<T>): Set<T> {
    val convertToList = elements.convertToCollection()
    // Returns a copy, never the receiver itself.
    if (convertToList.isEmpty())
        return this.toSet()
    // Set lookups are cheap, so the receiver is walked in order; other collections go through
    // removeAll.
    if (convertToList is Set<*>) {
        val result = LinkedHashSet<T>()
        for (item in this)
            if (item !in convertToList) result.add(item)
        return result
    } else {
        val result = this.toMutableSet()
        result.removeAll(convertToList)
        return result
    }
}

/**
 * Returns a set containing all elements of the original set except the given [element].
 */
public infix fun <T> Set<T>.minus(element: T): Set<T> {
    val result = LinkedHashSet<T>(mapCapacity(size))
    var removed = false
    // A set holds at most one equal element, so comparison stops after the first match.
    return this.filterTo(result) { if (!removed && it == element) { removed = true; false } else true }
}

/**
 * Returns a set containing all elements both of the original set and the given [elements] collection.
 */
public infix fun <T> Set<T>.plus(elements: Iterable<T>): Set<T> {
    // With unknown size, double the receiver is guessed; size 3 plus a list of 4 gives 7.
    val capacity = elements.collectionSizeOrNull()?.let { this.size + it } ?: (this.size * 2)
    val result = LinkedHashSet<T>(mapCapacity(capacity))
    // Receiver elements come first and keep their order; duplicates from elements keep their
    // original position.
    result.addAll(this)
    result.addAll(elements)
    return result
}

/**
 * Returns a set containing all elements both of the original set and the given [element].
 */
public operator fun <T> Set<T>.plus(element: T): Set<T> {
    val result = LinkedHashSet<T>(mapCapacity(size + 1))
    result.addAll(this)
    result.add(element)
    return result
}
