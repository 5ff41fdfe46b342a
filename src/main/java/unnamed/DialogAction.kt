/*
 * Maps the positive, negative and neutral dialog buttons to fixed indices 0 to 2; fromIndex
 * reverses the mapping and throws for any other index.
 */
package unnamed

enum class DialogAction(val index: Int) {

    /**
     * 确定按钮的响应
     */
    POSITIVE(0),

    /**
     * 取消按钮的响应
     */
    NEGATIVE(1),

    /**
     * 中性按钮的响应
     */
    NEUTRAL(2);

    internal companion object {

        fun fromIndex(index: Int) = when (index) {
            0 -> POSITIVE
            1 -> NEGATIVE
            2 -> NEUTRAL
            else -> throw IndexOutOfBoundsException("$index is not an action button index.")
        }
    }
}
