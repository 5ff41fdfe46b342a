/*
 * Declares three internal policies: suspend, drop oldest, drop latest.
 */
package unnamed

internal enum class OverflowPolicy {
    SUSPEND, DROP_OLDEST, DROP_LATEST
}
