/*
 * Renders a horizontal row of reward icons, one per entry of a watch-video task result, and lets
 * the user claim a reward by tapping one. Each claim that succeeds updates the wallet store and
 * the shared TaskResultWatchBo, then rebuilds the row from that same object.
 */
package com.teldalio.mitangtv.ui.activity.task.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.task.TaskPullRewardBo
import com.teldalio.mitangtv.data.bo.task.TaskResultWatchBo
import com.teldalio.mitangtv.data.sp.WalletSp
import com.teldalio.mitangtv.databinding.WatchVideoCountIconLayoutBinding
import unnamed.ApiService
import unnamed.Logger
import unnamed.RewardDialog
import unnamed.DensityUtils.dp2px as dp
import unnamed.httpRequest
import unnamed.setQuickClickListener
import unnamed.ToastUtils.showToast

class WelfareCenterWatchIconLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): LinearLayout(context, attrs) {
    init {
        orientation = HORIZONTAL
    }

    /**
     * Old children are removed first, so repeated calls replace the row rather than append to it;
     * an empty list leaves the row empty.
     */
    fun setWatchVideoCount(data: TaskResultWatchBo) {
        removeAllViews()
        data.list.forEachIndexed { index, bo ->
            val binding = WatchVideoCountIconLayoutBinding.inflate(LayoutInflater.from(context), this, false)
            binding.apply {
                textTv.text = "+${bo.rewardNum}"
                // Finished items use the unlock image with a 20dp text offset, unfinished ones the
                // locked image with 12dp; layoutParams is reassigned so the new margin takes
                // effect.
                if (bo.finishStatus.isYes()) {
                    iconView.setImageResource(R.mipmap.mttv_icon_welfare_center_tip_unlock)
                    val layoutParams = textTv.layoutParams as FrameLayout.LayoutParams
                    layoutParams.topMargin = dp(20)
                    textTv.layoutParams = layoutParams
                    // Finished items whose pullStatus is not yes are dimmed to half opacity; only
                    // finished-and-yes items react to taps below.
                    if (bo.pullStatus.isYes()) {
                        iconContainer.alpha = 1f
                    } else {
                        iconContainer.alpha = 0.5f
                    }
                } else {
                    iconContainer.alpha = 1f
                    iconView.setImageResource(R.mipmap.mttv_icon_welfare_center_tip_locked)
                    val layoutParams = textTv.layoutParams as FrameLayout.LayoutParams
                    layoutParams.topMargin = dp(12)
                    textTv.layoutParams = layoutParams

                }
                iconContainer.setQuickClickListener {
                    if (bo.finishStatus.isYes() && bo.pullStatus.isYes()) {
                        getReward(data, index)
                    }
                }
            }
            addView(binding.root)
        }
    }

    private fun getReward(detailBo: TaskResultWatchBo, index: Int) {
        httpRequest<HttpResult<TaskPullRewardBo>>({
            // The request takes a 1-based position, so list index 0 is sent as 1.
            request { ApiService.pullWatchReward(index + 1) }
            onSuccess {
                RewardDialog(context, it.result.rewardNum, 2131952414).show()
                WalletSp.addRewardNum(it.result.rewardNum)
                // The same data object is changed in place and then re-rendered, so the row
                // reflects whatever onRewardSuccess updates for this index.
                detailBo.onRewardSuccess(index)
                setWatchVideoCount(detailBo)
            }
            onError {
                Logger.e("getReward() - ${it.message}")
                showToast(context, it.message)
            }
        }, true)
    }
}
