/*
 * Declares two marker symbols and a conversion from milliseconds to nanoseconds that clamps
 * instead of overflowing.
 */
package unnamed

internal val REMOVED_TASK = Symbol("REMOVED_TASK")
internal val CLOSED_EMPTY = Symbol("CLOSED_EMPTY")


fun saturatingMultiply(milliseconds: Long): Long = when {
    milliseconds <= 0 -> 0L
    milliseconds >= Long.MAX_VALUE / 1_000_000L -> Long.MAX_VALUE
    else -> milliseconds * 1_000_000L
}
