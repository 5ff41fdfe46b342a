package unnamed

object CountFormatUtils {
    /**
     * Counts under ten thousand as they are; larger ones in units of ten thousand with one
     * decimal, e.g. 12345 gives "1.2万".
     */
    fun format(count: Int): String {
        return if (count < 10000) count.toString() else String.format("%.1f万", count / 10000f)
    }
}
