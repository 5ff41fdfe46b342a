/*
 * Starts the usage timer and tracks an event on entering the foreground; on entering the
 * background it tracks an event and then stops the timer.
 */
package unnamed

import unnamed.AnalyticsManager as AnalyticsTracker
import com.teldalio.mitangtv.App
import com.teldalio.mitangtv.data.sp.InstallSp

class AppLifecycleObserver(val app: App) : AppLifecycleListener {

  override fun onEnterForeground() {
    Logger.d("onEnterApp")
    TeenModeUsageTimer.start()
    // The report retry runs only once the user agreement flag is set.
    if (InstallSp.isUserAgreement) {
      DevReportManager.reportIfNoSuccess()
    }

    AnalyticsTracker.trackEvent("e_1_t_app_enter_fg")
  }

  override fun onEnterBackground() {
    Logger.d("onLeaveApp")
    AnalyticsTracker.trackEvent("e_1_t_app_enter_bg")
    TeenModeUsageTimer.stop()
  }

  override fun onPageChanged(position: Int) {
  }

  override fun getVersionName(): String {
    return "1.2.0.0"
  }
}
