/*
 * Functional interface with one no-argument method, so a lambda can implement it.
 */
package unnamed

internal fun interface Consumer<IT, in SL> {
    fun consume()
}
