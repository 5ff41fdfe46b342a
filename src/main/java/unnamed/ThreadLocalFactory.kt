/*
 * Wraps a thread-local and a value into a coroutine thread-context element.
 */
package unnamed

import kotlinx.coroutines.ThreadContextElement as StateContextElement

fun <T> createCopy(threadLocal: ThreadLocal<T>, value: T): StateContextElement<T> =
    ThreadLocalStateElement(value, threadLocal)
