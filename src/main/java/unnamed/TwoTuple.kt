/*
 * Immutable serializable pair whose text form is "(first, second)", for example (1, a).
 */
package unnamed

import java.io.Serializable

data class TwoTuple<out A, out B>(
    val first: A,
    val second: B
) : Serializable {
    override fun toString(): String = "($first, $second)"
}
