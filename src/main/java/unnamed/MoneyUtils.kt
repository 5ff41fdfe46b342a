package unnamed

/**
 * Yuan amounts as the app's inputs hold them.
 */
object MoneyUtils {
    /** Yuan text in fen; text that is no number gives 0. */
    @JvmStatic
    fun toPenny(text: String): Long = text.toBigDecimalOrNull()?.movePointRight(2)?.toLong() ?: 0L
}
