package unnamed

import android.content.Context
import com.teldalio.common.utils.sdk.WxPayUtils

/**
 * Starts the SDKs at app start and again once the user agrees to the privacy terms; JPushHelper
 * itself waits for the stored agreement.
 */
object PrivacyManager {

    fun init(context: Context, debug: Boolean) {
        WxPayUtils.initSDK(context)
        JPushHelper.initJPush(context, debug)
    }

    fun setAgreed(context: Context, debug: Boolean) {
        JPushHelper.initJPush(context, debug)
    }
}
