/*
 * Application class that sets up process-wide services at start and exposes itself and its
 * application context through companion accessors. onCreate stores the instance and context first,
 * passes false to JCollectionAuth.setAuth while the user agreement flag is unset, and registers
 * lifecycle tracking, crash reporting, the media cache and privacy handling. It then adds the
 * process lifecycle observer and calls initAppConfig last, which registers the app data and the
 * handler objects defined below with AppInfo.
 */
package com.teldalio.mitangtv

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.common.util.UnstableApi
import cn.jiguang.api.utils.JCollectionAuth
import com.teldalio.common.CommonApp
import com.teldalio.common.bo.AppDataBo
import com.teldalio.common.lifecycle.AppObserver
import com.teldalio.mitangtv.data.sp.InstallSp
import com.teldalio.mitangtv.data.sp.UserInfoSp
import com.teldalio.mitangtv.utils.media3.CacheController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import unnamed.ActivityLifecycleCallbacks
import unnamed.ActivityLifecycleTracker
import unnamed.AnalyticsManager as AnalyticsTracker
import unnamed.AppInfo
import unnamed.AppLifecycleObserver
import unnamed.ConfigProvider
import unnamed.CrashReporter
import unnamed.InviteFriendCheckHelper
import unnamed.LoadingDialog
import unnamed.LoginManager
import unnamed.PackageChecker
import unnamed.PlaybackListenerAdapter
import unnamed.PrivacyManager
import unnamed.TheaterBrowseTasksHelper
import unnamed.UserInfoProvider
import unnamed.toJson

@UnstableApi
class App : CommonApp() {

    companion object {

        /**
         * Both lateinit fields are set in onCreate; calling getContext or getInstance before that
         * throws because they are still uninitialized.
         */
        private lateinit  var context: Context
        fun getContext(): Context {
            return context
        }

        private lateinit  var instance: App
        fun getInstance(): App {
            return instance
        }

    }

    /**
     * Uses a SupervisorJob, so one failing child coroutine does not cancel its siblings; nothing
     * in this class cancels the scope.
     */
    val scope = CoroutineScope(SupervisorJob())


    fun initAppConfig() {

        AppInfo.setAppData(AppDataBo("1.2.0.0", "cn.mitangtech.mtshortplay"))
        AppInfo.setApplicationId("cn.mitangtech.mtshortplay")


        AppInfo.setPlaybackListener(PlaybackListenerAdapter())
        AppInfo.setConfigProvider(ConfigProvider())
        AppInfo.setLifecycleObserver(AppLifecycleObserver(this))
        AppInfo.setPackageChecker(PackageChecker())
        AppInfo.setViewClickHandler(ViewActionsClickHandler)
        AppInfo.setActivityLifecycleListener(ActivityLifecycleObserver())
        AppInfo.setUserInfoProvider(UserInfoJsonProvider)
        AppInfo.setNotifyFactory(LoadingNotifyFactory)
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first so that getContext already works for the JCollectionAuth call just below.
        instance = this
        context = applicationContext


        if (!InstallSp.isUserAgreement) {
            JCollectionAuth.setAuth(getContext(), false)
        }

        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())

        CrashReporter.init()
        CacheController.init(this)

        PrivacyManager.init(applicationContext, false)

        // AppObserver hands the process's foreground/background changes to the listener
        // initAppConfig sets.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppObserver())

        initAppConfig()
    }

    /**
     * Given to AppInfo as the view click handler; every click is forwarded to the analytics
     * tracker.
     */
    private object ViewActionsClickHandler : (View) -> Unit {
        override fun invoke(view: View) {
            AnalyticsTracker.trackViewClick(view)
        }
    }

    /** A page's getUserInfo (WebViewBridge) gets the signed-in user as JSON; empty when there is none. */
    private object UserInfoJsonProvider : UserInfoProvider {
        override fun getUserInfo(): String = UserInfoSp.getUserInfo()?.toJson().orEmpty()
    }

    /** A request made with showLoading shows the LoadingDialog until it ends. */
    private object LoadingNotifyFactory : AppInfo.NotifyFactory {
        /**
         * The tag and cancelable arguments are ignored; every request shows the same
         * LoadingDialog.
         */
        override fun showLoading(tag: Int, cancelable: Boolean) = LoadingDialog.show()

        override fun hideLoading() = LoadingDialog.hide()
    }

    /**
     * Registered with AppInfo as the activity lifecycle listener; of the callbacks overridden
     * here, only destroy and pause do any work.
     */
    private class ActivityLifecycleObserver : unnamed.ActivityLifecycleCallbacks {
        override fun onActivitySaveInstanceState(activity: Activity) {}

        override fun onActivityDestroyed(activity: Activity) {
            TheaterBrowseTasksHelper.onPageEntered(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            // A pause of MainActivity triggers the pending invite check only when a user is logged
            // in.
            if (!LoginManager.isLoggedIn()) {
                return
            }
            if (activity is MainActivity) {
                InviteFriendCheckHelper.checkIfPending()
            }
        }

    }

}
