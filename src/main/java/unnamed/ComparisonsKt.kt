/*
 * Supplies a natural-order comparator and a comparison that orders null before any value and
 * treats identical references as equal.
 */
package unnamed

public fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrderComparator as Comparator<T>

public fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int {
    if (a === b) return 0
    if (a === null) return -1
    if (b === null) return 1
    return (a as Comparable<Any>).compareTo(b)
}
