package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats server times, which are seconds since the epoch.
 */
object TimeUtils {
    const val DATE_PATTERN = "yyyy-MM-dd"
    const val PATTERN_STOP_TIME = DATE_PATTERN
    const val PATTERN_CREATE_TIME = "yyyy-MM-dd HH:mm:ss"

    @JvmStatic
    fun format(seconds: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(seconds * 1000))
}
