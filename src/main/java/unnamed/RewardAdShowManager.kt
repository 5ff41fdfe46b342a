/*
 * Keeps a queue of reward video ads loaded ahead of time and plays them on demand. preloadRewardAd
 * fetches ad parameters through PayRepository.fetchAd, builds a slot from them and asks the ad SDK
 * to load a video; once the video is cached, it is appended to rewardAds together with those
 * parameters. showRewardAd takes the oldest queued ad, plays it and starts another preload,
 * reporting results through RewardAdCallback. Failure codes are -1 for an uninitialised SDK, -2
 * for an empty queue, -3 for an ad that is not ready and -4 for a video error.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.data.bo.ad.AdGenBo
import com.teldalio.mitangtv.data.bo.ad.RewardAdBo
import com.teldalio.mitangtv.data.sp.AdsKeySp
import com.teldalio.mitangtv.data.sp.UserInfoSp

/**
 * A singleton, so every caller in any activity shares one queue.
 */
object RewardAdShowManager {

    /**
     * Filled only from onRewardVideoCached with a non-null ad; an ad leaves it when it is played,
     * and clearRewardAds empties it.
     */
    private val rewardAds = ArrayList<RewardAdBo>()

    /**
     * The callback runs only on success and may receive a null result; errors are only logged, so
     * a failed fetch leads to no load and nothing is queued.
     */
    private fun requestAdGen(adGenCallback: AdGenCallback<AdGenBo>) {
        httpRequest<HttpResult<AdGenBo>> {
            loader {
                PayRepository.fetchAd()
            }
            onSuccess {
                Logger.info("adGen: Success")
                adGenCallback.onResult(it.result)
            }
            onError {
                Logger.info("adGen error: $it")
            }
        }
    }

    /**
     * Each slot uses the reward code id stored in AdsKeySp and the stored user's idNum, which is
     * null when no user info is stored. The same extra object from DensityUtils.extraInfo is
     * attached under both keys, with sound on and vertical orientation.
     */
    private fun buildRewardAdSlot(adBo: AdGenBo?): AdSlot {
        Logger.info("buildRewardAdslot: " + AdsKeySp.getRewardId())
        val extra = DensityUtils.extraInfo(adBo)
        return AdSlot.Builder()
            .setCodeId(AdsKeySp.getRewardId())
            .setOrientation(TTAdConstant.VERTICAL)
            .setUserID(UserInfoSp.getUserInfo()?.idNum)
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .setMediationAdSlot(
                MediationAdSlot.Builder().setMuted(false)
                    .setExtraObject("gromoreExtra", extra)
                    .setExtraObject("extraInfo", extra)
                    .build()
            )
            .build()
    }

    fun clearRewardAds() {
        rewardAds.clear()
    }

    /**
     * The checks run in order: SDK initialisation (-1), then the queue. With an empty queue a
     * preload starts before onFail(-2), so a later call may find an ad. Example: with two ads
     * queued, the first is removed and played and a new load begins, leaving one queued and one
     * loading.
     */
    fun showRewardAd(activity: Activity, rewardAdCallback: RewardAdCallback) {
        if (TTAdSdk.isInitSuccess()) {
            if (rewardAds.size > 0) {
                val headAd = rewardAds.removeAt(0)
                playRewardAd(activity, headAd, rewardAdCallback)
                preloadRewardAd(activity)
            } else {
                preloadRewardAd(activity)
                rewardAdCallback.onFail(-2, "")
            }
        } else {
            rewardAdCallback.onFail(-1, "")
        }
    }

    /**
     * Only the cached callback with a non-null ad adds to the queue; errors and the load callback
     * just log, and the cached overload without arguments does nothing.
     */
    private fun loadRewardAd(activity: Activity, adBo: AdGenBo) {
        loadRewardVideo(
            activity,
            adBo,
            object : TTAdNative.RewardVideoAdListener {
                override fun onError(p0: Int, p1: String?) {
                    Logger.info("preLoadRewardAd onError $p0 $p1")
                }

                override fun onRewardVideoAdLoad(p0: TTRewardVideoAd?) {
                    Logger.info("preLoadRewardAd onRewardVideoAdLoad")
                }

                override fun onRewardVideoCached() {
                }

                // The ad is stored with the AdGenBo its slot was built from, so the reward
                // callback can later report the parameters of this very ad.
                override fun onRewardVideoCached(p0: TTRewardVideoAd?) {
                    Logger.info("preLoadRewardAd onRewardVideoCached")
                    if (p0 != null) {
                        rewardAds.add(RewardAdBo(adBo, p0))
                    }
                }
            })
    }

    private fun loadRewardVideo(
        activity: Activity,
        adBo: AdGenBo?,
        rewardVideoAdListener: TTAdNative.RewardVideoAdListener
    ) {
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(
            buildRewardAdSlot(adBo), rewardVideoAdListener
        )
    }

    /**
     * Returns quietly when the SDK is not initialised; a null AdGenBo from the fetch also ends the
     * chain without a load.
     */
    fun preloadRewardAd(activity: Activity) {
        if (!TTAdSdk.isInitSuccess()) return
        RewardAdShowManager.requestAdGen(object : AdGenCallback<AdGenBo> {
            override fun onResult(adBo: AdGenBo?) {
                if (adBo != null) {
                    loadRewardAd(activity, adBo)
                }
            }
        })
    }

    /**
     * showRewardAd has already removed this ad from the queue, so an ad that is not ready is
     * reported as -3 and not put back.
     */
    private fun playRewardAd(activity: Activity, adBo: RewardAdBo, rewardAdCallback: RewardAdCallback) {
        val ttRewardAd = adBo.adVideo
        val mediationManager = ttRewardAd.mediationManager
        if (mediationManager == null || !mediationManager.isReady) {
            rewardAdCallback.onFail(-3, "状态错误")
            return
        }
        if (ttRewardAd.mediationManager.isReady) {
            ttRewardAd.setRewardAdInteractionListener(
                object : TTRewardVideoAd.RewardAdInteractionListener {
                    // Only logs the eCPM, network name and slot id, and only when the mediation
                    // manager provides them.
                    override fun onAdShow() {
                        val mediationManager = ttRewardAd.mediationManager
                        if (mediationManager != null && mediationManager.showEcpm != null) {
                            val ecpm = mediationManager.showEcpm.ecpm
                            val sdkName = mediationManager.showEcpm.sdkName
                            val slotId = mediationManager.showEcpm.slotId
                            Logger.info("onSplashAdShow: $ecpm $sdkName $slotId")
                        }
                    }

                    override fun onAdVideoBarClick() {
                        Logger.info("onAdVideoBarClick 广告点击")
                        UmengAdReporter.reportRewardClick()
                    }

                    override fun onAdClose() {
                        Logger.info("onAdClose 广告关闭")
                        rewardAdCallback.onAdClosed()
                    }

                    override fun onRewardVerify(
                        p0: Boolean,
                        p1: Int,
                        p2: String?,
                        p3: Int,
                        p4: String?
                    ) {

                    }

                    // Passes on the reward flag, type and extras together with the AdGenBo this ad
                    // was loaded with.
                    override fun onRewardArrived(p0: Boolean, p1: Int, p2: Bundle?) {
                        Logger.info("onRewardArrived 奖励发放")
                        rewardAdCallback.onRewardArrived(p0, p1, p2, adBo.adGen)
                    }

                    override fun onVideoComplete() {
                        Logger.info("onVideoComplete 广告视频播放完成")
                        rewardAdCallback.onVideoCompleted()
                    }

                    override fun onVideoError() {
                        Logger.info("onVideoError 广告视频错误")
                        rewardAdCallback.onFail(-4, "广告视频错误")
                    }

                    override fun onSkippedVideo() {
                        Logger.info("onSkippedVideo 广告跳过")
                        rewardAdCallback.onSkipped()
                    }
                })
            // Exposure is reported just before the show call, once per play attempt, separately
            // from onAdShow.
            UmengAdReporter.reportRewardExposure()
            ttRewardAd.showRewardVideoAd(activity)
        }
    }

    /**
     * Receives the outcome of one showRewardAd call; onFail can arrive before playback starts or
     * from a video error during it.
     */
    interface RewardAdCallback {
        fun onAdClosed()
        fun onVideoCompleted()
        fun onSkipped()
        fun onFail(code: Int, msg: String)
        fun onRewardArrived(
            isRewardValid: Boolean,
            rewardType: Int,
            extraInfo: Bundle?,
            adGenBo: AdGenBo?
        )
    }
}
