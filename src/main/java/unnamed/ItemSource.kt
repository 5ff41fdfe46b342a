package unnamed

/**
 * 包装 item 逻辑
 *
 */
interface ItemSource {

    /**
     * isEmpty is declared apart from itemCount, so each implementation keeps the two in agreement.
     */
    val itemCount: Int

    val isEmpty: Boolean

    val capacity: Int
}
