/*
 * Reports the device's push registration ID with its OAID through one shared object that blocks
 * overlapping and too-frequent requests. reportDev asks OaidProvider for the OAID, and its
 * callback calls reportDevPush. reportIfNoSuccess repeats this only until a logged-in success is
 * recorded. reportDevPush sets reporting, runs the request and, when it finishes, may post a
 * delayed main-thread message to try again.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.TextUtils
import cn.jpush.android.api.JPushInterface
import com.teldalio.common.GlobalContext

internal object DevReportManager {

    interface ReportCallback {
        fun onReportSuccess()
        fun onReportFail()
    }

    /**
     * 默认的当前上报回调
     */
    class LoggingReportCallback : ReportCallback {
        override fun onReportSuccess() {
            Logger.log("onReportSuccess")
        }

        override fun onReportFail() {
            Logger.log("onReportFail")
        }
    }

    /**
     * Set before the request starts and cleared in finishCallback; while it is true, reportDevPush
     * returns at once.
     */
    var reporting = false
    /**
     * Becomes true only after a success while the user was logged in at request time.
     */
    private var reported = false
    /**
     * Updated only on success, so failed requests never delay the next attempt.
     */
    var lastReportTime: Long = 0

    fun reportIfNoSuccess() {
        Logger.log("reportIfNoSuccess: $reported")
        if (!reported) {
            reportDev()
        }
    }

    /**
     * 上报设备
     * 1. 未上报成功时，重试上报
     * 2. 请求接口之前，获取oaid;
     * 3. 请求接口中，上报也进行重试;
     */
    fun reportDev() {
        Logger.log("reportDev")
        getOaidAndReportDevPush()
    }

    private fun getOaidAndReportDevPush() {
        Logger.log("getOaidAndReportDevPush: ${DeviceSettings.getOaid()}")
        // The callback ignores its argument, and reportDevPush reads the OAID itself from
        // DeviceSettings.
        OaidProvider.requestOaid { doReportDevPush("getOaid result") }
    }

    private fun doReportDevPush(from: String) {
        Logger.log("doReportDevPush: $from")
        try {
            reportDevPush(LoggingReportCallback())
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on the main looper. A delayed report goes ahead only if an OAID is known by then;
     * otherwise the message is dropped.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == MSG_REPORT_DEVICE_DELAY) {
            val from = msg.obj as String
            if (!TextUtils.isEmpty(DeviceSettings.getOaid())) {
                doReportDevPush(from)
            }
        }
        true
    }

    private fun scheduleOaidRetry(oaid: String?) {
        if (TextUtils.isEmpty(oaid)) {
            // Clearing pending messages first keeps at most one delayed retry queued.
            mHandler.removeMessages(MSG_REPORT_DEVICE_DELAY)
            val message = mHandler.obtainMessage(MSG_REPORT_DEVICE_DELAY).apply {
                obj = "retry oaid report"
            }
            mHandler.sendMessageDelayed(message, DELAYED_TIME_MS)
        }
    }

    /**
     * The checks and the setting of reporting happen under the object's lock, so concurrent
     * callers cannot both pass them.
     */
    @Synchronized
    fun reportDevPush(reportCallback: ReportCallback) {
        Logger.log("$this start reportDevPush method: ${Thread.currentThread().name} ${Process.myPid()} --- $reporting --- ${lastReportTime / 1000}")
        if (reporting) {
            Logger.log("report device ing......")
            // 如果短时间内连续上报，后续的多个直接返回。
            return
        }

        // Example: with a success at 10 000 ms and a call at 11 500 ms, the interval is 1 500,
        // which is below 2 000, so the call returns without reporting.
        val interval = System.currentTimeMillis() - lastReportTime
        Logger.log("Reporting interval: $interval")
        if (interval < REPORT_INTERVAL_MS){
            Logger.log("The reporting interval is too short")
            return
        }


        reporting = true
        // Login state and OAID are captured now, so the callbacks see the values from when the
        // request began.
        val isLogin = LoginManager.isLoggedIn()
        val oaid = DeviceSettings.getOaid()
        Logger.log("report device: oaid=$oaid")
        httpRequest({
            loader = {
                val pushRegId = JPushInterface.getRegistrationID(GlobalContext.getContext())
                Logger.log("pushRegId: $pushRegId")
                DeviceRepository.reportPushId(oaid, pushRegId)
            }
            successCallback = {
                Logger.info("report device: success")
                lastReportTime = System.currentTimeMillis()
                if (isLogin) reported = true
                reportCallback.onReportSuccess()
            }
            errorCallback = { error ->
                Logger.info("report device error：$error")
                reportCallback.onReportFail()
                if (!TextUtils.isEmpty(oaid)) {
                    // An empty argument always queues a retry, so a failure with a known OAID is
                    // retried after DELAYED_TIME_MS.
                    DevReportManager.scheduleOaidRetry("")
                }
            }
            // Queues a retry only if the OAID was empty when the request began.
            finishCallback = {
                reporting = false
                DevReportManager.scheduleOaidRetry(oaid)
            }
        }, false, silent = true)


    }


    private val REPORT_INTERVAL_MS = 2_000L
    private const val MSG_REPORT_DEVICE_DELAY = 11
    private val DELAYED_TIME_MS: Long = 3500

}
