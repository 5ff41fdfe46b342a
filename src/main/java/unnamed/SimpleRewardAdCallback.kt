/*
 * Fetches the series' ad unlock configuration as soon as the callback is built, and retries once a
 * second on the main looper while isDone() is false. When the reward ad reports a result, the ad
 * id and the stored config id are sent in an unlock request wrapped in httpRetry. On success the
 * result goes to onRewardAdSuccess and is posted on the event bus; on failure a toast is shown and
 * the failure is reported. If the reward arrives before the config has loaded, no unlock request
 * is sent.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.data.bo.ad.AdRewardResultBo
import com.teldalio.mitangtv.data.bo.skit.SkitInfoBo
import com.teldalio.mitangtv.data.bo.skit.SkitSeriesAdBo
import com.teldalio.mitangtv.data.bo.skit.SkitSeriesAdUnlockBo
import com.teldalio.mitangtv.data.bo.skit.SkitSeriesInfoBo

/**
 * 简单的广告回调
 */
class SimpleRewardAdCallback(
    act: Activity,
    val skitInfo: SkitInfoBo,
    val skitSeriesInfo: SkitSeriesInfoBo,
    val skssKey: String,
    val onRewardAdSuccess: (SkitSeriesAdUnlockBo) -> Unit,
) : RewardAdCallback(act, true) {

    /**
     * Bound to the main looper, so delayed retries run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Stays null until requestSeriesAdBo succeeds, and adUnlock does nothing while it is null.
     */
    private var seriesAdBo: SkitSeriesAdBo? = null // 短剧广告配置业务对象
    /**
     * One Runnable instance is reused for every delayed retry.
     */
    private val retryRunnable = Runnable {
        retryIfNotDone()
    }

    init {
        requestSeriesAdBo()
    }

    private fun retryIfNotDone() {
        if (!isDone()) {
            requestSeriesAdBo()
        }
    }

    override fun onRewardResult(rewardResult: AdRewardResultBo) {
        adUnlock(rewardResult.adIdStr())
    }

    fun adUnlock(ad: String?) {
        Logger.log("adUnlock: " + seriesAdBo?.uadrId)
        // Copied to a local so the null check and the loader closure use the same value, even if a
        // later config response replaces the field.
        val seriesAd = seriesAdBo
        if (seriesAd != null) {
            SkitEpisodeTracker.reportEpisodeUnlock(skitSeriesInfo)
            HttpHelper.request<HttpResult<SkitSeriesAdUnlockBo>> {
                loader = {
                    httpRetry(
                    { SkitRepository.unlockSeriesAd(seriesAd.uadrId, null, ad)
                    }, 3)
                }
                successCallback = {
                    Logger.log("解锁成功")
                    onRewardAdSuccess(it.result)
                    EventBus.get<AdUnlockSuccessEvent>("skit_ad_unlock_success").post(AdUnlockSuccessEvent(it.result))
                    SkitEpisodeTracker.reportAdUnlock(it.result.skitSeriesInfoList)
                }
                errorCallback = {
                    Logger.log("解锁失败: " + it)
                    ToastUtils.showToast(act, it.message)
                    SkitEpisodeTracker.reportEpisodeUnlockFail(skitSeriesInfo, "广告解锁", it.message)
                }
            }
        }
    }

    fun requestSeriesAdBo() {
        HttpHelper.request<HttpResult<SkitSeriesAdBo>> {
            loader = {
                SkitRepository.getSeriesAd(skitInfo.skioKey, skssKey)
            }
            successCallback = {
                seriesAdBo = it.result
                Logger.log("获取广告解锁 id 成功：" + it.result.uadrId)
            }
            errorCallback = {
                Logger.log("获取广告解锁 id 失败：" + it)
                if (!isDone()) {
                    handler.postDelayed(retryRunnable, 1000)
                }
            }
        }
    }
}
