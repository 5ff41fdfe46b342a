/*
 * Sends ad click and exposure events to analytics. Each event carries the ad id, its placement and
 * category, plus the current user's id and level. The four shortcuts fix the event name and labels
 * for splash and reward ads, and read the ad id from stored ad keys.
 */
package unnamed

import android.os.Bundle
import com.teldalio.mitangtv.data.sp.AdsKeySp

object UmengAdReporter {
    
    fun reportAdEvent(eventName: String, adId: String, adLocation: String, adCategory: String) {
        val bundle = Bundle().apply {
            putString("Um_key_ADID", adId)
            putString("Um_key_ADLocation", adLocation)
            putString("Um_key_ADCategory", adCategory)
            // User fields are read at report time, so each event carries the values current at
            // that moment.
            putString("Um_Key_UserID", AnalyticsManager.getUserId())
            putString("Um_Key_UserLevel", AnalyticsManager.getUserLevel())
        }
        AnalyticsManager.trackEvent(eventName, bundle)
    }

    fun reportSplashClick() {
        reportAdEvent(
            "Um_Event_ADClick",
            AdsKeySp.getSplashId(),
            "启动页",
            "开屏广告"
        )
    }

    fun reportSplashExposure() {
        reportAdEvent(
            "Um_Event_ADExposure",
            AdsKeySp.getSplashId(),
            "启动页",
            "开屏广告"
        )
    }

    fun reportRewardClick() {
        reportAdEvent(
            "Um_Event_ADClick",
            AdsKeySp.getRewardId(),
            " 播放页",
            "激励广告"
        )
    }

    fun reportRewardExposure() {
        reportAdEvent(
            "Um_Event_ADExposure",
            AdsKeySp.getRewardId(),
            " 播放页",
            "激励广告"
        )
    }

}
