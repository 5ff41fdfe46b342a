/*
 * Measures time between start and stop while teen mode is on, adding it to a stored daily total in
 * five-second ticks driven by a main-looper Handler. Each tick adds the time since the previous
 * tick, clears the total when the calendar day changes, and may open the day-limit screen. stop
 * flushes the unfinished interval before halting.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.teldalio.mitangtv.data.sp.AppTimeStatisticsSp
import com.teldalio.mitangtv.data.sp.TeenModeSettingSp
import com.teldalio.mitangtv.ui.teenmode.TeenModeDayLimitTimeActivity
import java.text.DecimalFormat
import java.text.SimpleDateFormat

object TeenModeUsageTimer {

    private const val INTERVAL = 5000L
    private const val MSG_TIME = 1

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    private val twoDigitFormat = DecimalFormat("00")

    private val handler = Handler(Looper.getMainLooper(), ::onHandleMessage)

    private var isTiming = false
    /**
     * -1 marks that no interval is running, so accumulateUsage adds nothing until start sets a
     * real time.
     */
    private var lastTickTime = -1L

    private fun onHandleMessage(message: Message): Boolean {
        if (message.what == MSG_TIME) {
            accumulateUsage()
            // Rescheduling only while timing means a message handled after stop does not restart
            // the loop.
            if (isTiming) {
                if (TeenModeSettingSp.isTeenMode) scheduleTick() else stop()
            }
        }
        return true
    }

    private fun scheduleTick() {
        handler.removeMessages(MSG_TIME)
        handler.sendEmptyMessageDelayed(MSG_TIME, INTERVAL)
    }

    private fun accumulateUsage() {
        if (isTiming && lastTickTime > 0) {
            // Example: with the last tick at 10,000 ms and now at 15,020 ms, 5,020 ms is added. A
            // non-positive gap is skipped, but lastTickTime still moves forward.
            val timeStatistics = System.currentTimeMillis() - lastTickTime
            if (timeStatistics > 0) {
                // The rollover check runs before adding, so after midnight the whole interval
                // counts toward the new day.
                checkDayRollover()
                AppTimeStatisticsSp.addTime(timeStatistics)
                checkPasswordLock()
                onUsageUpdated()
            }
            lastTickTime = System.currentTimeMillis()
        }
    }

    private fun checkDayRollover() {
        val lastRecordTime = AppTimeStatisticsSp.recordTimeDay
        val millis = System.currentTimeMillis()
        if (!TextUtils.equals(dateFormat.format(lastRecordTime), dateFormat.format(millis))) {
            resetDailyUsage()
            AppTimeStatisticsSp.recordTimeDay = millis
        }
    }

    fun checkPasswordLock() {
        if (!TeenModeSettingSp.isTeenMode) return
        val lockRequired = TeenModeGuard.isLockRequired()
        if (lockRequired) {
            val activity = ActivityLifecycleTracker.getCurrentActivity() ?: return
            if (TeenModeGuard.isExempt(activity)) return
            TeenModeDayLimitTimeActivity.start(activity)
        }
    }

    private fun onUsageUpdated() {
    }

    fun resetDailyUsage() {
        AppTimeStatisticsSp.timeStatistics = 0L
    }

    fun start() {
        if (!TeenModeSettingSp.isTeenMode) return
        isTiming = true
        lastTickTime = System.currentTimeMillis()
        checkDayRollover()
        checkPasswordLock()
        scheduleTick()
    }

    fun stop() {
        if (!TeenModeSettingSp.isTeenMode) return
        accumulateUsage()
        isTiming = false
        handler.removeMessages(MSG_TIME)
    }
}
