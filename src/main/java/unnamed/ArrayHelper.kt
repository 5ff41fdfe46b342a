/*
 * Membership test that tolerates null: a null array gives false instead of throwing.
 */
package unnamed

object ArrayHelper {
    @JvmStatic
    fun contains(array: Array<Int>?, value: Int): Boolean = array?.contains(value) == true
}
