/*
 * Map extensions that expose the entries as a lazy sequence or copy them into a list of key-value
 * pairs.
 */
package unnamed

fun <K, V> Map<out K, V>.asSequence(): Sequence<Map.Entry<K, V>> = entries.asSequence()

fun <K, V> Map<out K, V>.toList(): List<Pair<K, V>> {
    // Empty and single-entry maps return emptyList or listOf, so the ArrayList is built only for
    // two or more entries.
    if (size == 0) return emptyList()
    val iterator = entries.iterator()
    if (!iterator.hasNext()) return emptyList()
    val entry = iterator.next()
    if (!iterator.hasNext())  return listOf(Pair(entry.key, entry.value))

    val result = ArrayList<Pair<K, V>>(size)
    result.add(Pair(entry.key, entry.value))
    do {
        val e = iterator.next()
        result.add(Pair(e.key, e.value))
    } while (iterator.hasNext())
    return result
}
