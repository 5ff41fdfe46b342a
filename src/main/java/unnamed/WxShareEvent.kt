package unnamed

/** Result of a WeChat share; source is the share's transaction. */
class WxShareEvent(transaction: String?, val errCode: Int) {
    val source: String = transaction ?: ""

    val isSuccess: Boolean
        get() = errCode == 0
}
