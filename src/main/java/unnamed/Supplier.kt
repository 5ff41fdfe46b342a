/*
 * Combines a Kotlin property and a no-argument function with an explicit get for the value.
 */
package unnamed

import kotlin.reflect.KProperty as Property

interface Supplier<V> : Property<V>, Function0<V> {
    fun get(): V
}
