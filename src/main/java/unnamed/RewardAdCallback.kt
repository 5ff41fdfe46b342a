package unnamed

import android.app.Activity
import android.os.Bundle
import com.teldalio.mitangtv.data.bo.ad.AdGenBo
import com.teldalio.mitangtv.data.bo.ad.AdRewardResultBo

/**
 * The reward ad callback the callers subclass (also met as BaseAdRewardCallback,
 * AdRewardCallback, AdRewardCallbackBase): implements RewardAdShowManager.RewardAdCallback and
 * hands a valid reward once to onRewardResult. With showFailToast a failure with a message is
 * shown as a toast.
 */
abstract class RewardAdCallback(val act: Activity, private val showFailToast: Boolean = false) :
    RewardAdShowManager.RewardAdCallback {

    private var done = false

    /** True once the reward was handed over. */
    fun isDone(): Boolean = done

    abstract fun onRewardResult(rewardResult: AdRewardResultBo)

    override fun onAdClosed() {}

    override fun onVideoCompleted() {}

    override fun onSkipped() {}

    override fun onFail(code: Int, msg: String) {
        Logger.log("reward ad fail: $code $msg")
        if (showFailToast && msg.isNotEmpty()) ToastUtils.showToast(act, msg)
    }

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?, adGenBo: AdGenBo?) {
        if (!isRewardValid || done) return
        done = true
        onRewardResult(AdRewardResultBo(rewardType, extraInfo, adGenBo))
    }
}
