package unnamed

import android.content.Context
import com.teldalio.common.utils.sdk.WxPayUtils
import com.teldalio.mitangtv.data.sp.InstallSp

/**
 * Starts the SDKs that wait for the user's consent to the privacy terms: at app start when the
 * consent is stored, else once the user agrees.
 */
object PrivacyManager {

    private var started = false

    fun init(context: Context, debug: Boolean) {
        if (InstallSp.isUserAgreement) {
            setAgreed(context, debug)
        }
    }

    fun setAgreed(context: Context, debug: Boolean) {
        if (started) return
        started = true
        WxPayUtils.initSDK(context)
        JPushHelper.initJPush(context, debug)
    }
}
