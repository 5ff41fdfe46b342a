/*
 * Process-wide slots for app data and callback objects. Each slot is a nullable private var with a
 * setter, and most have a getter. Nothing is set at start, so each getter returns null until the
 * matching setter has run. The vars are plain fields with no synchronization or volatile, so a
 * value written on one thread has no visibility guarantee on another.
 */
package unnamed

import android.view.View
import com.teldalio.common.bo.AppDataBo

/**
 * App-wide registry that App.initAppConfig fills and the shared layer reads.
 */
object AppInfo {
    /**
     * Null until setAppData runs. getAppData returns this same reference, so readers share the
     * object that was set.
     */
    private var appData: AppDataBo? = null
    private var applicationId: String? = null
    private var playbackListener: PlaybackListener? = null
    private var configProvider: ConfigProvider? = null
    private var appStateListener: AppLifecycleListener? = null
    private var packageChecker: PackageQuery? = null
    /**
     * A function slot. Whoever reads it through getViewClickHandler invokes it with the clicked
     * View.
     */
    private var viewClickHandler: ((View) -> Unit)? = null
    private var activityLifecycleListener: ActivityLifecycleCallbacks? = null
    private var userInfoProvider: UserInfoProvider? = null
    private var notifyFactory: NotifyFactory? = null
    private var errorFactory: ErrorFactory? = null

    /** Shows and hides the loading indicator of a request. */
    interface NotifyFactory {
        fun showLoading(tag: Int, cancelable: Boolean)
        fun hideLoading()
    }

    /** Handles an error code every request reports. */
    interface ErrorFactory {
        fun handleErrorCode(code: Int)
    }

    @JvmStatic
    fun setAppData(data: AppDataBo) {
        appData = data
    }

    @JvmStatic
    fun getAppData(): AppDataBo? = appData

    @JvmStatic
    fun setApplicationId(id: String) {
        applicationId = id
    }

    @JvmStatic
    fun getApplicationId(): String? = applicationId

    @JvmStatic
    fun setPlaybackListener(listener: PlaybackListener) {
        playbackListener = listener
    }

    @JvmStatic
    fun setConfigProvider(provider: ConfigProvider) {
        configProvider = provider
    }

    /**
     * Stores the listener that getAppStateListener returns, despite the different name.
     */
    @JvmStatic
    fun setLifecycleObserver(listener: AppLifecycleListener) {
        appStateListener = listener
    }

    @JvmStatic
    fun getAppStateListener(): AppLifecycleListener? = appStateListener

    @JvmStatic
    fun setPackageChecker(checker: PackageQuery) {
        packageChecker = checker
    }

    /**
     * Replaces any earlier handler. Only one handler is held at a time.
     */
    @JvmStatic
    fun setViewClickHandler(handler: (View) -> Unit) {
        viewClickHandler = handler
    }

    @JvmStatic
    fun getViewClickHandler(): ((View) -> Unit)? = viewClickHandler

    @JvmStatic
    fun setActivityLifecycleListener(listener: ActivityLifecycleCallbacks) {
        activityLifecycleListener = listener
    }

    @JvmStatic
    fun getActivityLifecycleListener(): ActivityLifecycleCallbacks? = activityLifecycleListener

    @JvmStatic
    fun setUserInfoProvider(provider: UserInfoProvider) {
        userInfoProvider = provider
    }

    @JvmStatic
    fun getUserInfoProvider(): UserInfoProvider? = userInfoProvider

    @JvmStatic
    fun setNotifyFactory(factory: NotifyFactory) {
        notifyFactory = factory
    }

    /**
     * Null until setNotifyFactory runs, so callers must handle a missing factory before showing or
     * hiding loading.
     */
    @JvmStatic
    fun notifyFactory(): NotifyFactory? = notifyFactory

    @JvmStatic
    fun errorFactory(): ErrorFactory? = errorFactory

    /**
     * Called when a web page opens (BrowserActivity); no app data is refreshed from here.
     */
    @JvmStatic
    fun update() {
    }

    /**
     * Called for the web page's event log; the page's event is not recorded.
     */
    @JvmStatic
    fun recordEvent() {
    }
}
