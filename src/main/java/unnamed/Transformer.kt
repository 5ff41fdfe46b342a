/*
 * Converts values of type T to V.
 */
package unnamed

interface Transformer<T : Any, V> {

    /**
     * By default every input is accepted.
     */
    fun handles(data: T): Boolean = true

    fun transform(data: T): V
}
