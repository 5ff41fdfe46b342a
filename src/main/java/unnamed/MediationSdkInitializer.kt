/*
 * Initializes the ad SDK with an app id read from preferences, then starts it and logs the
 * outcome. buildConfig records the id it used, so isAppIdChanged can later report whether the
 * stored id differs from the one the SDK was configured with.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.teldalio.mitangtv.data.sp.AdsKeySp

object MediationSdkInitializer {

    private var appId: String = ""

    fun init(context: Context) {
        Logger.log("initMediationAdSdk: ${AdsKeySp.getAppId()}")
        // init must come before start. The start callback only logs, so a failure is not retried
        // here.
        TTAdSdk.init(context, buildConfig(context))
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun fail(code: Int, msg: String) {
                Logger.log("initMediationAdSdk fail: $code $msg")
            }
            override fun success() {
                Logger.log("initMediationAdSdk Success: ${TTAdSdk.isInitSuccess()}")
            }
        })
    }

    fun isAppIdChanged(): Boolean {
        return !TextUtils.equals(appId, AdsKeySp.getAppId())
    }

    private fun buildConfig(context: Context): TTAdConfig {
        // The id is saved here, so the recorded value is exactly the one passed to the builder.
        appId = AdsKeySp.getAppId()
        return TTAdConfig.Builder()
            .appId(appId)
            .appName("星河剧场")
            .useMediation(true)
            .debug(false)
            .supportMultiProcess(false)
            .build()
    }
}
