/*
 * Builds Bundles and sends sign-in and login analytics events through AnalyticsManager.
 * signInBundleKey supplies the shared type, source and optional reason fields for the e_3_t_signin
 * events. The Um_Event login methods each send their own event and then chain to the matching
 * sign-in report, so one call produces two events.
 */
package unnamed

import unnamed.AnalyticsManager as AnalyticsReporter
import android.os.Bundle
import android.text.TextUtils

object LoginEventTracker {

    /**
     * The reason key is added only when str is neither null nor empty, and the source reflects the
     * login state at the moment of the call.
     */
    fun signInBundleKey(type: String?, str: String? = null): Bundle {
        val bundle = Bundle().apply {
            putString("ea_type", type)
            putString("ea_source", EventSourceConverter.convert(LoginManager.isLoggedIn()))
            if (!TextUtils.isEmpty(str)) {
                putString("ea_reason", str)
            }
        }
        return bundle
    }

    fun reportSignInAuthFail(str: String?) {
        AnalyticsReporter.trackEvent("e_3_t_signin_auth_fail", signInBundleKey("手机一键登录", str))
    }

    fun reportSignInAuthSuccess() {
        AnalyticsReporter.trackEvent("e_3_t_signin_auth_succ", signInBundleKey("手机一键登录"))
    }

    fun reportPhoneAutoButtonShow() {
        AnalyticsReporter.trackEvent("e_3_t_button_phone_auto_show")
    }

    fun reportSignInFail(type: String?, str: String?) {
        AnalyticsReporter.trackEvent("e_3_t_signin_fail", signInBundleKey(type, str))
    }

    fun reportLoginFailed(loginType: String, str: String?) {
        // A null reason falls back to the network-error text, and that same text is then forwarded
        // to reportSignInFail.
        val reason = str ?: "网络异常"
        val bundle = Bundle().apply {
            putString("Um_Key_Reasons", reason)
        }
        AnalyticsReporter.trackEvent("Um_Event_LoginFailed", bundle)
        reportSignInFail(loginType, reason)
    }

    fun reportLoginSuccess(idNum: String, loginType: String) {
        val bundle = Bundle().apply {
            putString("Um_Key_LoginType", loginType)
            putString("Um_Key_UserID", idNum)
        }
        AnalyticsReporter.trackEvent("Um_Event_LoginSuc", bundle)
        reportSignInSuccess(loginType)
    }

    fun reportSignInSuccess(type: String?) {
        AnalyticsReporter.trackEvent("e_3_t_signin_succ", signInBundleKey(type))
    }

    fun reportSignIn(type: String) {
        AnalyticsReporter.trackEvent("e_3_t_signin", signInBundleKey(type))
    }
}
