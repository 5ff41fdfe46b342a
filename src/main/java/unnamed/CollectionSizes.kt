package unnamed

/** The elements as a collection: a collection as it is, anything else copied into a list. */
internal fun <T> Iterable<T>.convertToCollection(): Collection<T> = if (this is Collection) this else toList()

/** The size when this is a collection, else null. */
internal fun <T> Iterable<T>.collectionSizeOrNull(): Int? = if (this is Collection<*>) size else null

/** A hash map capacity that holds expectedSize entries at load factor 0.75 without growing. */
internal fun mapCapacity(expectedSize: Int): Int = when {
    expectedSize < 0 -> expectedSize
    expectedSize < 3 -> expectedSize + 1
    expectedSize < (1 shl 30) -> ((expectedSize / 0.75F) + 1.0F).toInt()
    else -> Int.MAX_VALUE
}
