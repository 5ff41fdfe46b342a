package unnamed

object ListFormatUtils {
    /**
     * Episode numbers joined for display, e.g. [3, 4] gives "3、4"; null gives "".
     */
    fun format(list: List<Int>?): String {
        return list?.joinToString("、") ?: ""
    }
}
