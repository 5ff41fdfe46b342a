package unnamed

import com.teldalio.mitangtv.data.sp.AppTimeStatisticsSp
import com.teldalio.mitangtv.data.sp.InstallSp

/**
 * Daily usage limit of teen mode, counted by TeenModeUsageTimer in AppTimeStatisticsSp.
 */
object TeenModeTimeLimit {

    private const val DAY_LIMIT = 40 * 60 * 1000L

    /** InstallSp.teenModeLimitDebug shortens the limit so the lock can be tried quickly. */
    private const val DEBUG_DAY_LIMIT = 60 * 1000L

    fun isLimitReached(): Boolean {
        val limit = if (InstallSp.teenModeLimitDebug) DEBUG_DAY_LIMIT else DAY_LIMIT
        return AppTimeStatisticsSp.timeStatistics >= limit
    }
}
