/*
 * Event payload carrying one boolean result, which is true by default.
 */
package unnamed

data class TaskTheaterBrowEvent(val result: Boolean = true)
