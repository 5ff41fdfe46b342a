/*
 * Routes app-scheme URIs and plain URLs to screens. navigateToUrl is the entry point for strings:
 * network URLs open in BrowserActivity unless they look like media or images. Strings starting
 * with the app scheme are parsed and passed through navigateSafely, which turns any thrown error
 * into false. navigateToUri splits the URI into authority, path and the _json_ query value, and
 * dispatchAuthority picks a handler by authority, with per-authority helpers matching the path.
 * Each route returns true when it handled the link; webview and policy routes can loop back into
 * navigateToUrl through navigateCurrent.
 */
package unnamed

import unnamed.AnalyticsManager as AnalyticsTracker
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.webkit.URLUtil

import com.teldalio.common.GlobalContext
import com.teldalio.common.h5.BrowserActivity
import com.teldalio.common.utils.gson.GsonUtils
import com.teldalio.mitangtv.MainActivity
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.nav.ParamUrlBo
import com.teldalio.mitangtv.data.bo.nav.SkitPlayParamBo
import com.teldalio.mitangtv.data.bo.pay.UmPayParamBo
import com.teldalio.mitangtv.data.sp.AppSettingSp
import com.teldalio.mitangtv.ui.activity.mine.AboutActivity
import com.teldalio.mitangtv.ui.activity.mine.MyOrderActivity
import com.teldalio.mitangtv.ui.activity.mine.MyPurchasedVideosActivity
import com.teldalio.mitangtv.ui.activity.mine.SettingAccountActivity
import com.teldalio.mitangtv.ui.activity.movie.MovieSeriesActivity
import com.teldalio.mitangtv.ui.activity.pay.PayPageActivity
import com.teldalio.mitangtv.ui.activity.wallet.MyWalletActivity

object SchemeRouter {
    const val AUTHORITY_COIN = "coin"
    const val AUTHORITY_NAV = "nav"
    const val AUTHORITY_SKIT = "skit"
    const val AUTHORITY_ME = "me"
    const val AUTHORITY_WEBVIEW = "webview"
    const val AUTHORITY_ABOUT = "about"
    const val AUTHORITY_PRIVACY = "privacy"
    // 用户协议
    const val AUTHORITY_REGISTER = "register"
    // 充值页面
    const val AUTHORITY_SHOP = "shop"
    const val AUTHORITY_ORDER = "order"
    // 客服
    const val AUTHORITY_CONTACT = "contact"
    // 解锁
    const val AUTHORITY_UNLOCK = "unlock"

    const val PATH_LIST = "/list"
    const val PATH_BUY_LIST = "/buy/list"
    const val PATH_WALLET = "/wallet"
    const val PATH_SECURITY = "/security"
    const val PATH_LOGOUT = "/logout"
    const val PATH_THEATER = "/theater"
    const val PATH_CHASING = "/chasing"
    const val PATH_RECOMMEND = "/recommend"
    const val PATH_PLAY = "/play"
    const val PATH_PLAY_LIST = "/play/list"

    const val PARAM_JSON = "_json_"
    const val PARAM_HIDE_NAV_BAR = "hide_nav_bar"

    /**
     * The scheme is read from string resources through the global context on every access, so
     * callers need no Context argument to get it.
     */
    val scheme get() = GlobalContext.context.resources.getString(R.string.scheme)

    /**
     * 是否应用内部的scheme
     */
    fun isAppScheme(context: Context, url: String): Boolean {
        // This is a plain prefix match on the raw string; no URI parsing or case folding happens
        // before the check.
        val appScheme = scheme
        return url.startsWith(appScheme)
    }

    fun navigateSafely(context: Context, url: Uri): Boolean {
        // Any Throwable from routing or from starting an activity is swallowed and reported as not
        // handled, returning false.
        return try {
            navigateToUri(context, url)
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * navigate to new activity
     */
    fun navigateToUri(context: Context, url: Uri): Boolean {
        Logger.log("appSchemeNavTo: $url")
        val authority = url.authority
        val path = url.path
        // getQueryParameter decodes the value, so a percent-encoded JSON object arrives as plain
        // JSON text; the value is null when _json_ is absent.
        val json = url.getQueryParameter(PARAM_JSON)
        Logger.log("app scheme: authority=$authority; path=$path; json=$json")
        if (TextUtils.isEmpty(authority)) {
            // no authority, can't be sure where to navigate the new activity
            return false
        }
        // the dispatch result is passed on
        return dispatchAuthority(context, authority!!, path, json, url)
    }

    fun dispatchAuthority(
        context: Context,
        authority: String,
        path: String?,
        json: String?,
        url: Uri
    ): Boolean {
        // Branches that do not return fall out of the when to the final false, for example
        // register or privacy with a path other than /policy, or skit with an unknown path.
        when (authority) {
            AUTHORITY_UNLOCK -> return handleUnlockPath(context, path, json)

            // 充值页面
            AUTHORITY_SHOP -> {
                // Path and json are ignored for the shop authority; the pay page always gets the
                // same fixed string argument.
                PayPageActivity.start(context, UmPayParamBo("应用协议"))
                return true
            }

            // 协议
            AUTHORITY_REGISTER -> {
                if (TextUtils.equals(path, "/policy")) {
                    openRegisterPolicy()
                    return true
                }
            }

            // 隐私政策
            AUTHORITY_PRIVACY -> {
                if (TextUtils.equals(path, "/policy")) {
                    openPrivacyPolicy()
                    return true
                }
            }

            AUTHORITY_ME -> return handleAccountPath(context, path, json)
            AUTHORITY_NAV -> return handleNavPath(context, path, json)
            AUTHORITY_COIN -> return handleCoinPath(context, path, json)
            AUTHORITY_CONTACT -> {
                // contactServiceUrl is null when no app config is stored; the browser is started
                // with it regardless, and the route counts as handled.
                var contactServiceUrl = AppSettingSp.getAppConf()?.contactServiceUrl
                BrowserActivity.start(context, contactServiceUrl)
                return true
            }
            AUTHORITY_ABOUT -> {
                AboutActivity.start(context)
                return true
            }
            AUTHORITY_ORDER -> {
                // order
                return handleLegacy(context, path, json)
            }
            AUTHORITY_SKIT -> {
                //scheme://skit/play[?_json_]
                if (TextUtils.equals(path, PATH_PLAY)) {
                    if (json != null) {
                        var paramObj: SkitPlayParamBo? = null
                        try {
                            // Parse errors are logged and leave paramObj null rather than
                            // propagating.
                            paramObj = GsonUtils.gson.fromJson(json, SkitPlayParamBo::class.java)
                        } catch (e: Throwable) {
                            Logger.log("toObj error ${e.message}: $json")
                        }
                        if (null != paramObj) {
                            MovieSeriesActivity.startByKey(
                                context,
                                paramObj.skioKey,
                                paramObj.skssKey,
                                paramObj.isContinuePlay()
                            )
                        }
                    }
                    return true
                } else if (TextUtils.equals(path, "/watch/play")) {
                    //scheme://skit/watch/play
                    MovieSeriesActivity.startWatchPlay(context)
                    return true
                }
            }
            AUTHORITY_WEBVIEW -> {
                Logger.log("AUTHORITY_WEBVIEW: $json")
                var paramObj: ParamUrlBo? = null
                if (json != null) {
                    try {
                        paramObj = GsonUtils.gson.fromJson(json, ParamUrlBo::class.java)
                    } catch (e: Throwable) {
                        Logger.log("toObj error ${e.message}: $json")
                    }
                }

                if (paramObj != null) {
                    val paramUrl = paramObj.url
                    Logger.log("param url: $paramUrl")
                    if (!TextUtils.isEmpty(paramUrl)) {
                        // Network URLs open in the browser directly. Anything else, such as
                        // another app-scheme link, is routed again through navigateCurrent, and
                        // its result is returned.
                        return if (URLUtil.isNetworkUrl(paramUrl)) {
                            Logger.log("param url http")
                            val hideNavBar = url.getQueryParameter(PARAM_HIDE_NAV_BAR)
                            Logger.log("hide_nav_bar: $hideNavBar")
                            BrowserActivity.start(context, paramUrl)
                            true
                        } else {
                            Logger.log("param url urlNavTo: $paramUrl")
                            navigateCurrent(paramUrl)
                        }
                    }
                }
                // This line is reached when json is absent or unparsable, or when the url in it is
                // empty; webview links are still reported as handled.
                return true
            }
        }
        return false
    }

    fun handleUnlockPath(
        context: Context,
        path: String?,
        json: String?
    ): Boolean {
        return false
    }

    /**
     * 注册协议
     */
    fun openRegisterPolicy() {
        // The URL opens through the current foreground activity rather than a passed Context, so
        // nothing opens if no activity is tracked; the analytics event fires either way.
        navigateCurrent(AppSettingSp.registerUrl())
        AnalyticsTracker.trackEvent("e_3_t_service_agreement_page")
    }

    /**
     * Privacy
     */
    fun openPrivacyPolicy() {
        // This follows the same flow as openRegisterPolicy, using the privacy URL and its own
        // event name.
        navigateCurrent(AppSettingSp.privacyUrl())
        AnalyticsTracker.trackEvent("e_3_t_privacy_policy_page")
    }

    /**
     * 返回：false
     */
    fun handleLegacy(
        context: Context,
        path: String?,
        json: String?
    ): Boolean {
        return false
    }

    // coin
    fun handleCoinPath(
        context: Context,
        path: String?,
        json: String?
    ): Boolean {
        // The match is exact: only /list is handled, and a null or any other path returns false.
        if (path == PATH_LIST) {
            // 充值订单
            MyOrderActivity.start(context)
            return true
        }
        return false
    }

    fun handleNavPath(
        context: Context,
        path: String?,
        json: String?
    ): Boolean {
        // Paths map to MainActivity tab indexes: theater is 2, chasing is 1 and recommend is 0.
        if (path == PATH_THEATER) {
            MainActivity.launchTab(context, 2)
            return true
        }
        if (path == PATH_CHASING) {
            MainActivity.launchTab(context, 1)
            return true
        }
        if (path == PATH_RECOMMEND) {
            MainActivity.launchTab(context, 0)
            return true
        }
        if (path == PATH_PLAY_LIST) {
            // The slot value is stored before the tab launch; the plain /chasing path launches the
            // same tab without storing it.
            IntSlotHolder.putSlot(1)
            MainActivity.launchTab(context, 1)
            return true
        }
        return false
    }

    /**
     * @return false not handled
     */
    fun handleAccountPath(
        context: Context,
        path: String?,
        json: String?
    ): Boolean {
        if (isRootPath(path)) return true
        when (path) {
            PATH_WALLET -> {
                MyWalletActivity.start(context)
                return true
            }

            PATH_SECURITY -> {
                SettingAccountActivity.start(context)
                return true
            }

            PATH_BUY_LIST -> {
                // 购买的剧列表
                MyPurchasedVideosActivity.start(context)
                return true
            }

            PATH_LOGOUT -> {
                // 登出
                return true
            }
        }
        return false
    }

    fun isRootPath(path: String?): Boolean {
        // TextUtils.isEmpty treats null as empty, so a null path also counts as root.
        return TextUtils.isEmpty(path) || TextUtils.equals(path, "/")
    }

    fun navigateToUrl(context: Context?, url: String?): Boolean {
        Logger.log("urlNavTo: $context --> url = $url")
        if (context == null) {
            return false
        }

        // isNullOrEmpty smart-casts url to a non-null String for the checks below.
        if (url.isNullOrEmpty()) {
            Logger.log("empty url")
            return false
        }

        Logger.log("urlNavTo: %s", url)
        if (URLUtil.isNetworkUrl(url)) {
            // The media and image checks run before the browser fallback. An mp4 URL is reported
            // as handled without opening anything, while mp3 and image URLs return false.
            if (url.isMp4Url()) {
                Logger.log("video url：$url")
                return true
            }
            if (url.isMp3Url()) {
                Logger.log("voice url：$url")
                return false
            }
            if (url.isImageUrl()) {
                return false
            }
            Logger.log("open url：$url")
            BrowserActivity.start(context, url)
            return true
        }
        // Only non-network strings reach this point; those with the app scheme are parsed, and any
        // errors are caught by navigateSafely.
        if (isAppScheme(context, url)) {
            val parse = Uri.parse(url)
            return navigateSafely(context, parse)
        }
        return false
    }

    fun navigateCurrent(url: String?): Boolean {
        // A current activity from ActivityLifecycleTracker is required; without one, nothing is
        // opened and false is returned.
        val activity = ActivityLifecycleTracker.getCurrentActivity()
        if (null != activity) {
            return navigateToUrl(activity, url)
        }
        return false
    }

}
