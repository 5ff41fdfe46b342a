/*
 * Builds the watch-video task grid from a TaskResultWatchBo, placing items three to a
 * WatchVideoTaskLineLayout row, for example 3, 3 and 1 for seven items. Each item shows its reward
 * and its 1-based position. Its icon, text offset and text alpha come from the item's finish and
 * pull statuses. A tap calls getReward, which requests the reward, credits the wallet, updates the
 * data object and then calls setData again, so the whole grid is rebuilt from the new state.
 */
package com.teldalio.mitangtv.ui.activity.task.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.task.TaskResultWatchBo
import com.teldalio.mitangtv.data.sp.WalletSp
import com.teldalio.mitangtv.databinding.WatchVideoTaskItemBinding
import unnamed.ApiService
import unnamed.Logger
import unnamed.RewardDialog
import unnamed.ToastUtils
import unnamed.httpRequest
import unnamed.DensityUtils
import unnamed.setQuickClickListener

/**
 * 看视频任务
 */
class WatchVideoTaskLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        showDividers = SHOW_DIVIDER_MIDDLE
        // With SHOW_DIVIDER_MIDDLE the dashed drawable appears only between rows, not above the
        // first row or below the last.
        dividerDrawable = context.getDrawable(R.drawable.ic_task_watch_line_dash)
    }

    /**
     * The server position is 1-based, so index 0 is requested as 1. On success, the dialog shows
     * the amount, WalletSp adds it, bo records the change and the grid is redrawn. On error, the
     * message is only logged and shown as a toast, and nothing local changes.
     */
    private fun getReward(bo: TaskResultWatchBo, index: Int) {
        httpRequest({
            setLoader {
                ApiService.pullReward(index + 1)
            }
            setSuccessCallback {
                RewardDialog(context, it.result.rewardNum, R.string.title_reward_received).show()
                WalletSp.addRewardNum(it.result.rewardNum)
                bo.onRewardSuccess(index)
                // The item views are built from a one-time read of the statuses, so without this
                // rebuild the icons would keep their old state.
                setData(bo)
            }
            setErrorCallback {
                Logger.error("getReward() - " + it.message)
                ToastUtils.showToast(context, it.message)
            }
        }, true)
    }

    fun setData(data: TaskResultWatchBo) {
        // Clearing first makes repeated calls, such as the one after a reward, replace the rows
        // instead of appending duplicates.
        removeAllViews()
        var line: WatchVideoTaskLineLayout? = null
        data.list.forEachIndexed { index, bo ->
            if (line == null || line!!.childCount >= 3) {
                // A new row starts for the first item and after every third item.
                line = WatchVideoTaskLineLayout(context)
                addView(line, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            }
            // The view is inflated with the row as parent but not attached, so it gets the row's
            // layout params, and it is added at the end of each iteration.
            val itemBinding = WatchVideoTaskItemBinding.inflate(LayoutInflater.from(context), line, false).apply {
                textTv.text = "+${bo.rewardNum}"
                title.text = "第${index + 1}个视频"
                // 该任务是否已完成（即看过视频）
                if (bo.finishStatus.isYes()) {
                    // Each finished item in a row adds one third to that row's progress bar.
                    line?.advanceProgress()
                    (textTv.layoutParams as FrameLayout.LayoutParams).apply {
                        // Finished items place the reward text 20dp down, and unfinished items
                        // 12dp.
                        topMargin = DensityUtils.dp2px(20)
                    }.let { textTv.layoutParams = it }
                    // 奖励是否领取过
                    if (bo.pullStatus.isYes()) {
                        icon.setImageResource(R.drawable.ic_task_watch_did)
                        textTv.alpha = 1f
                    } else {
                        icon.setImageResource(R.drawable.ic_task_watch_receive)
                        // A finished item whose pull status is not yes shows the receive icon with
                        // dimmed text.
                        textTv.alpha = 0.5f
                    }
                } else {
                    textTv.alpha = 1f
                    icon.setImageResource(R.drawable.ic_task_watch_none)
                    (textTv.layoutParams as FrameLayout.LayoutParams).apply {
                        topMargin = DensityUtils.dp2px(12)
                    }.let { textTv.layoutParams = it }
                }
                iconContainer.setQuickClickListener {
                    // 该任务已完成且领取状态为是时，才调用领取奖励方法
                    if (bo.finishStatus.isYes() && bo.pullStatus.isYes()) {
                        getReward(data, index)
                    }
                }
            }
            line?.addView(itemBinding.root)
        }
    }

}
