/*
 * Asks the ad SDK for a splash ad sized to the container; once it renders, its view replaces the
 * container's content and closing it opens MainActivity, while a load or render failure opens
 * MainActivity at once.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.teldalio.mitangtv.MainActivity
import com.teldalio.mitangtv.data.sp.AdsKeySp

/**
 * Loads the splash ad into the container and goes on to MainActivity when the ad closes or
 * none can be shown.
 */
class SplashAdHolder(private val activity: Activity, private val container: ViewGroup) {

    fun show() {
        // The container's current size is asked for, so before layout it is 0 by 0.
        val adSlot = AdSlot.Builder()
            .setCodeId(AdsKeySp.getSplashId())
            .setImageAcceptedSize(container.width, container.height)
            .build()
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            // A loaded ad is not shown yet; the render callbacks decide.
            override fun onSplashLoadSuccess(ad: CSJSplashAd) {}

            override fun onSplashLoadFail(error: CSJAdError) {
                Logger.info("onSplashLoadFail: ${error.code} ${error.msg}")
                openMain()
            }

            override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                    override fun onSplashAdShow(ad: CSJSplashAd) {}

                    override fun onSplashAdClick(ad: CSJSplashAd) {}

                    override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
                        openMain()
                    }
                })
                // Clears whatever the container held so only the ad view shows.
                container.removeAllViews()
                container.addView(ad.splashView)
            }

            override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) {
                Logger.info("onSplashRenderFail: ${error.code} ${error.msg}")
                openMain()
            }
        }, 3500)
    }

    private fun openMain() {
        // After the first launch finish() makes isFinishing true, so a later callback cannot open
        // MainActivity a second time.
        if (activity.isFinishing) return
        MainActivity.launch(activity)
        activity.finish()
    }
}
