/*
 * Collects analytics events, merges each event's own parameters over a shared set of device, app
 * and user fields, and hands the result to EventReporter. The click, popup, page-view and
 * pager-switch helpers each build a Bundle and pass it to trackEvent. trackEvent calls
 * getCommonParams again for every event, so network, locale and user status reflect the moment of
 * reporting. Page naming is shared mutable state: setPageName overrides the current page until
 * clearPageName moves it into lastPageName, and getCurrentPageName falls back to the foreground
 * activity's title when no override is set.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Size
import com.teldalio.common.GlobalContext
import com.teldalio.mitangtv.data.sp.MeVipStatusSp
import com.teldalio.mitangtv.data.sp.UserInfoSp
import java.util.Locale

object AnalyticsManager {

    /**
     * Builds a new map on every call, so each event can add or overwrite entries without affecting
     * later ones; bundle id and app version are fixed literals.
     */
    fun getCommonParams(): HashMap<String, Any> {
        val commonParams = HashMap<String, Any>()
        commonParams["b_dev_name"] = RequestSigner.getDeviceInfo() // 设备信息
        commonParams["b_sys_name"] = "Android" // 系统
        commonParams["b_sys_version"] = Build.VERSION.RELEASE // 系统版本
        commonParams["b_network"] = AnalyticsManager.getNetworkType() // 网络环境
        commonParams["b_platform"] = "Android" // 平台
        commonParams["b_bundle_id"] = "com.example.app" // 包名
        commonParams["b_channel"] = ChannelResolver.resolve(GlobalContext.getContext()) // 渠道
        commonParams["b_language"] = AnalyticsManager.getLocale().language // 系统语言
        commonParams["b_app_version"] = "1.2.0.0" // 版本号
        commonParams["ea_user_level"] = AnalyticsManager.getEaUserLevel() // 用户类型（注册用户/游客）
        return commonParams
    }

    fun getLocale(): Locale {
        // The first entry of the default LocaleList is the top preferred locale on API 24 and
        // later; older versions expose only a single default.
        return if (Build.VERSION.SDK_INT >= 24) {
            LocaleList.getDefault()[0]
        } else
            Locale.getDefault()
    }

    fun getNetworkType(): String {
        // Any resolver code not listed here is reported as "Unknown".
        return when (NetworkTypeResolver.resolve(GlobalContext.getContext())) {
            1 -> "WiFi"
            4 -> "4G"
            3 -> "3G"
            2 -> "2G"
            -1 -> "WWAN"
            else -> "Unknown"
        }
    }

    // Set by a tab page while it is shown, in place of its activity's title; the name it had
    // when cleared is the source page of what follows.
    private var pageName: String? = null
    /**
     * Holds the override as it was at the last clearPageName call; this is null if no override was
     * set at that time.
     */
    private var lastPageName: String? = null

    fun setPageName(name: String) {
        pageName = name
    }

    fun clearPageName() {
        // pageName must be copied before it is nulled, otherwise the source page would always read
        // null.
        lastPageName = pageName
        pageName = null
    }

    fun getSourcePageName(): String? = lastPageName

    /**
     * 获取当前页面名称
     */
    fun getCurrentPageName(): String {
        // A tab override wins over the activity title. With no current activity the page is
        // labelled background, and any failure while resolving the title yields the unknown label
        // instead of throwing.
        pageName?.let { return it }
        try {
            val activity = ActivityLifecycleTracker.getCurrentActivity()
            if (activity == null) return "后台"
            return PageTitles.resolveTitle(activity)
        } catch (e: Throwable) {
            return "未知"
        }
    }

    fun getUserLevel(): String {
        // VIP is checked first, so a VIP who is also a tourist is labelled VIP.
        return if (MeVipStatusSp.isVip()) {
            "VIP用户"
        } else if (LoginManager.isTourist()) {
            "游客"
        } else {
            "普通用户"
        }
    }

    fun getUserId(): String {
        // Returns "0" when no user info is stored or its id is null.
        return UserInfoSp.getUserInfo()?.idNum ?: "0"
    }

    // 当前用户类型
    fun getEaUserLevel(): String {
        return UserTypeLabeler.describeUserType(
            LoginManager.isLoggedIn(),
            MeVipStatusSp.isVip(),
            LoginManager.isTourist()
        )
    }

    /**
     * Reports at most one label per click: a TextView's own text, or for a ViewGroup the first
     * direct child that is a TextView. Deeper descendants are not searched, and other views send
     * nothing.
     */
    fun trackViewClick(view: View) {
        if (view is TextView) {
            trackButtonClick(view.text.toString())
        } else if (view is ViewGroup && view.childCount > 0) {
            try {
                for (i in 0 until view.childCount) {
                    val childAt = view.getChildAt(i)
                    if (childAt is TextView) {
                        trackButtonClick(childAt.text.toString())
                        return
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * [trackEvent]
     *
     * Um_Key_ButtonName : 按钮名称
     *
     * Um_Key_SourcePage : 来源页面。传入时取 PagerTitles 数组中的值
     *
     * Um_Key_UserID : 用户id。传入数据:用户ID。未登陆默认传 0
     *
     * Um_Key_UserLevel : 用户等级。传用户等级：VIP/非VIP
     */
    fun trackButtonClick(text: String) {
        // Empty labels and labels longer than 10 characters are dropped silently; for example, a
        // 12-character label returns here without an event.
        if (TextUtils.isEmpty(text)) return
        if (text.length > 10) return
        Logger.e("onButtonViewClick: $text")
        val params = Bundle()
        params.putString("Um_Key_ButtonName", text)
        params.putString("Um_Key_SourcePage", AnalyticsManager.getCurrentPageName())
        params.putString("Um_Key_UserID", UserInfoSp.getUserInfo()?.idNum ?: "0")
        // This uses a two-value VIP label, while trackPageView sends the three-way getUserLevel
        // label under the same key.
        params.putString("Um_Key_UserLevel", if (MeVipStatusSp.isVip()) "VIP" else "非VIP")
        AnalyticsManager.trackEvent("Um_Event_ModularClick", params)
    }


    /**
     * 此方法除自定义参数外，还会添加 [getCommonParams]中数据
     */
    fun trackEvent(
        @Size(min = 1, max = 40) eventName: String,
        bundle: Bundle? = null
    ) {
        Logger.e("onEvent: $eventName --> ${bundle?.toString()}")
        // Common params are added first, so a bundle key equal to a common key replaces the common
        // value.
        val params: HashMap<String, Any> = AnalyticsManager.getCommonParams()
        bundle?.keySet()?.forEach {
            // Bundle entries whose value is null are skipped, because the map's value type does
            // not accept null.
            val value = bundle.get(it) ?: return@forEach
            params[it] = value
        }
        EventReporter.report(eventName, params)
    }

    /**
     *  上报 e_6_t_button_click 事件
     *  @param skipPage 操作之前的页面
     *  @param btnName 操作控件的名称
     */
    fun trackPopupClick(btnName: String, skipPage: String? = null) {
        val params = Bundle()
        params.putString("b_popup_name", btnName) // 弹窗名称
        // A null or empty skipPage leaves b_source_page_name out of the event.
        if (!TextUtils.isEmpty(skipPage)) {
            params.putString("b_source_page_name", skipPage) // 上一级页面名称（或来源页面）
        }
        params.putString("b_page_name", AnalyticsManager.getCurrentPageName()) // 所在页面名称
        AnalyticsManager.trackEvent("e_6_t_button_click", params)
    }

    fun trackPageView(pageName: String, sourcePage: String, duration: Int) {
        val params = Bundle()
        params.putString("Um_Key_PageName", pageName)
        params.putString("Um_Key_SourcePage", sourcePage)
        params.putString("Um_Key_UserID", AnalyticsManager.getUserId())
        params.putString("Um_Key_UserLevel", getUserLevel())
        params.putInt("Um_Key_Duration", duration)
        AnalyticsManager.trackEvent(
            "Um_Event_PageView",
            params
        )
    }

    fun postPagerSwitchEvent(position: Int, prefix: String, pagerTitles: ArrayList<String>) {
        Logger.e("postPagerSwitchEvent: $position")
        val params = Bundle()
        params.putString("ea_index", position.toString())
        // position must be a valid index into pagerTitles or this throws; for example, position 2
        // with titles [A, B, C] sends ea_index "2" and ea_name "C".
        params.putString("ea_name", pagerTitles[position])
        // The prefix is used as the whole event name.
        AnalyticsManager.trackEvent(prefix, params)
    }
}
