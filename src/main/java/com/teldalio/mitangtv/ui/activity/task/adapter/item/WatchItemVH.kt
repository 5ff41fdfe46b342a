/*
 * Binds one ad-watching task row. It shows the progress count, and the title stays clickable only
 * while finishNum is below totalNum. A click shows a rewarded ad in the current activity. When the
 * ad reports a reward, taskWatch is called. On success the same TaskResultWatchBo is updated in
 * place and bound again.
 */
package com.teldalio.mitangtv.ui.activity.task.adapter.item

import androidx.recyclerview.widget.RecyclerView
import com.teldalio.mitangtv.data.bo.ad.AdRewardResultBo
import com.teldalio.mitangtv.data.bo.task.TaskInfoBo
import com.teldalio.mitangtv.data.bo.task.TaskResultWatchBo
import com.teldalio.mitangtv.databinding.WelfareCenterWatchItemBinding
import unnamed.ActivityLifecycleTracker
import unnamed.RewardAdCallback
import unnamed.ApiService
import unnamed.HttpHelper
import unnamed.Logger
import unnamed.RewardAdShowManager
import unnamed.setQuickClickListener

/**
 * 看广告任务 ViewHolder
 */
class WatchItemVH(private val binding: WelfareCenterWatchItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * 设置任务信息
     */
    fun setTaskInfo(taskInfo: TaskInfoBo) {
        // If the task has no watch data, the row keeps whatever it was last bound with. Otherwise
        // the task name is copied onto the data so the description text can use it.
        val bo = taskInfo.getWatchData() ?: return
        bo.title = taskInfo.name
        bindWatchData(bo)
    }

    /** 绑定看广告任务数据 */
    private fun bindWatchData(bo: TaskResultWatchBo) {
        binding.descText.text = "${bo.title} (${bo.finishNum}/${bo.totalNum})"
        // For example, 2/3 leaves the title enabled and 3/3 disables it.
        binding.titleText.isEnabled = bo.finishNum < bo.totalNum
        // Each bind replaces the listener, so a click always uses the latest bo.
        binding.titleText.setQuickClickListener { showRewardAd(bo) }
        binding.watchTaskLayout.setData(bo)
    }

    /** 调用看广告接口 */
    private fun requestWatchAd(bo: TaskResultWatchBo, rewardId: String?) {
        HttpHelper.request({
            setLoader { ApiService.taskWatch(rewardId) }
            setSuccessCallback {
                bo.onWatchAdSuccess()
                // Binding again after onWatchAdSuccess refreshes the count, the enabled state and
                // watchTaskLayout from the changed bo.
                bindWatchData(bo)
            }
            setErrorCallback { error ->
                Logger.error("TaskGroupAdapter - taskWatchAd() - ${error.message}")
            }
        }, true)
    }

    /** 显示激励广告 */
    private fun showRewardAd(bo: TaskResultWatchBo) {
        // Without a current activity no ad is shown and no request is made.
        val currentActivity = ActivityLifecycleTracker.getCurrentActivity() ?: return
        RewardAdShowManager.showRewardAd(currentActivity,
            object : RewardAdCallback(currentActivity) {
                override fun onRewardResult(result: AdRewardResultBo) {
                    // The request is sent only after a reward result arrives, and it carries that
                    // result's ad id.
                    requestWatchAd(bo, result.adIdStr())
                }
            })
    }
}
