/*
 * Binds task rows, each showing a reward label, title, description and progress, plus one action
 * button whose state comes from the row's result data. The button has three states: a pending
 * claim goes through getReward; a finished task is disabled; an unfinished task runs the handler
 * that createTaskHandler picks by taskType. The watch-ad task works as a loop: openRewardAd shows
 * an ad, its reward callback calls taskWatchAd, and a successful request advances the type 3 row
 * through updateWatchAdProgress. Result objects are changed in place and the whole list is then
 * redrawn.
 */
package com.teldalio.mitangtv.ui.activity.task.adapter

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.teldalio.common.bo.HttpErrorData
import com.teldalio.mitangtv.MainActivity
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.YesOrNoEnum
import com.teldalio.mitangtv.data.bo.ad.AdRewardResultBo
import com.teldalio.mitangtv.data.bo.pay.UmPayParamBo
import com.teldalio.mitangtv.data.bo.task.ITaskResult
import com.teldalio.mitangtv.data.bo.task.TaskInfoSubBo
import com.teldalio.mitangtv.data.bo.task.TaskPullRewardBo
import com.teldalio.mitangtv.data.bo.task.TaskResultShareAppBo
import com.teldalio.mitangtv.data.bo.task.TaskResultTheaterBo
import com.teldalio.mitangtv.data.bo.task.TaskResultWatchAdBo
import com.teldalio.mitangtv.data.sp.WalletSp
import com.teldalio.mitangtv.helper.WxShareHelper
import com.teldalio.mitangtv.ui.activity.account.LoginActivity
import com.teldalio.mitangtv.ui.activity.pay.PayPageActivity
import unnamed.RewardAdCallback
import unnamed.ApiService
import unnamed.ConfirmDialog
import unnamed.EventBus
import unnamed.ActivityLifecycleTracker
import unnamed.ClaimBrowseRewardsEvent
import unnamed.HttpClient
import unnamed.Logger
import unnamed.RewardAdShowManager
import unnamed.RewardDialog
import unnamed.ResourceUtils
import unnamed.TaskActions
import unnamed.setQuickClickListener

/**
 * shareType is not used for anything except being handed, unchanged, to WxShareHelper.shareWebpage
 * by type 6 tasks.
 */
class TaskGroupAdapter(private val shareType: String) : BaseQuickAdapter<TaskInfoSubBo, QuickViewHolder>() {

    /**
     * The response body is ignored: any success adds exactly one watch to the local type 3 row,
     * and a failure is only logged, so the row stays as it was.
     */
    fun taskWatchAd(adId: String?) {
        HttpClient.httpRequest({
            setLoader { ApiService.fetchWatchAd(adId) }
            setSuccessCallback {
                it.let {
                    updateWatchAdProgress()
                }
            }
            setErrorCallback(WatchAdErrorHandler)
        }, true)
    }

    /**
     * A null item falls back to type 0, which, like any type outside 1 to 8, returns null, so
     * clicking the button does nothing. Only types 1, 4 and 6 read result.
     */
    private fun createTaskHandler(context: Context, bo: TaskInfoSubBo?, result: ITaskResult?): ((TextView) -> Unit)? {
        when (bo?.taskType ?: 0) {
            1 -> {
                return { _ ->
                    ConfirmDialog(context, result?.rewardNum ?: 0).show()
                }
            }

            2 -> {
                //绑定手机
                return { _ -> LoginActivity.start(context) }
            }

            3 -> {
                return { _ -> openRewardAd() }
            }

            4 -> {
                return { _ ->
                    var lookTime = 15
                    // When result is not a TaskResultTheaterBo, the default of 15 is passed on as
                    // lookTime.
                    if (result is TaskResultTheaterBo) {
                        lookTime = result.lookTime
                    }
                    TaskActions.openTheater(context, lookTime)
                }
            }

            5 -> {
                return { _ -> MainActivity.launchTab(context, 0) }
            }

            6 -> {
                //分享至微信好友
                return { _ ->
                    if (result is TaskResultShareAppBo) {
                        // If result is not a TaskResultShareAppBo, the click is ignored without
                        // any feedback.
                        WxShareHelper.shareWebpage(
                            context,
                            shareType,
                            result.shareTitle,
                            result.shareText,
                            result.shareUrl
                        )
                    }
                }
            }

            7 -> {
                return { _ -> MainActivity.launchTab(context, 2) }
            }

            8 -> {
                //订阅会员
                return { _ ->
                    TaskActions.prepare()
                    val umPayParamBo = UmPayParamBo("福利中心")
                    PayPageActivity.start(context, umPayParamBo)
                }
            }

            else -> {
                return null
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.sub_common_item_content, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TaskInfoSubBo?) {
        var resultData: ITaskResult? = item?.getTaskResultData()
        var taskNum: TextView = holder.getView(R.id.subTaskNumTxt)
        taskNum.setText(resultData?.rewardNumTxt)
        var taskName: TextView = holder.getView(R.id.subTaskTitleTxt)
        taskName.setText(item?.name)
        var taskDesc: TextView = holder.getView(R.id.subTaskDescTxt)
        taskDesc.setText(item?.desc)
        var progressText: TextView = holder.getView(R.id.subTaskProgressTxt)
        progressText.setText(resultData?.progressTxt)
        var buttonView: TextView = holder.getView(R.id.subTaskButtonTxt)
        var resultPull: ITaskResult? = resultData
        // A pending claim is checked before the finished state, so a finished task that still has
        // an unclaimed reward shows the claim button.
        if (resultPull?.pullStatus?.isYes() == true) {
            //待领取
            buttonView.setText(ResourceUtils.getString(R.string.goto_get_x_jes_desc, resultPull.pullNumTxt))
            // The listener captures this row's item and result, so a claim acts on the objects
            // bound at that time.
            buttonView.setQuickClickListener {
                getReward(it.context, item, resultPull)
            }
            buttonView.setEnabled(true)
            buttonView.setSelected(true)
        } else if (resultPull?.finishStatus?.isYes() == true) {
            //已完成
            buttonView.setText(R.string.common_finished_desc)
            buttonView.setEnabled(false)
            buttonView.setSelected(false)
            // Views are recycled, so a no-op listener must replace whatever claim or task listener
            // the view had from an earlier row.
            buttonView.setQuickClickListener(onClick = NoOpClickHandler)
        } else {
            //待完成
            buttonView.setText(R.string.common_to_done_desc)
            buttonView.setQuickClickListener {
                // The handler is built at click time from the item and result captured at bind
                // time, and the receiver's own context is used.
                val subBo: TextView.() -> Unit = {
                    val clickHandler = createTaskHandler(this.context, item, resultData)
                    clickHandler?.invoke(this)
                }
                it.subBo()
            }
            buttonView.setEnabled(true)
            buttonView.setSelected(false)
        }
    }

    /**
     * A null bo skips everything. For type 4 the ClaimBrowseRewardsEvent is posted before the
     * request is sent, so listeners receive it even if the claim fails.
     */
    fun getReward(context: Context, bo: TaskInfoSubBo?, result: ITaskResult?) {
        if (bo != null) {
            if (bo.taskType == 4) {
                EventBus.get(
                    "claim_browse_rewards_key",
                    ClaimBrowseRewardsEvent::class.java
                ).post(
                    ClaimBrowseRewardsEvent()
                )
            }
            HttpClient.httpRequest({
                setLoader {
                    ApiService.fetchReward(bo.taskType)
                }
                setSuccessCallback {
                    it.let {
                        // The wallet is credited with the reward count the server returns, not
                        // with the local pullNum.
                        WalletSp.addRewardNum(it.result.rewardNum)
                        applyReward(context, result, it.result)
                    }
                }
                setErrorCallback(RewardErrorHandler)
            }, true)
        }
    }

    /**
     * Clears the pending claim, then marks the task finished only when finishNum equals totalNum.
     * For example, 3 of 3 becomes finished, while 2 of 3 goes back to the to-do state.
     */
    private fun applyReward(context: Context, result: ITaskResult?, bo: TaskPullRewardBo) {
        if (result != null) {
            result.pullStatus = YesOrNoEnum.NO
            result.pullNum = 0
            // 如果完成条数已达到总数，更新为已完成状态
            if (result.finishNum == result.totalNum) {
                result.finishStatus = YesOrNoEnum.YES
            }
        }
        // The dialog is shown and the list is refreshed even when result is null.
        notifyDataSetChanged()
        RewardDialog(context, bo.rewardNum, R.string.goto_receive_x_btn_suc_title).show()
    }

    /**
     * These singletons hold no state, so every bind and request shares the same instances.
     */
    private object NoOpClickHandler : Function1<TextView, Unit> {
        override fun invoke(@Suppress("UNUSED_PARAMETER") view: TextView) {
        }
    }

    private object RewardErrorHandler : Function1<HttpErrorData, Unit> {
        override fun invoke(error: HttpErrorData) {
            Logger.warn("TaskGroupAdapter - getReward() - ${error.message}")
        }
    }

    private object WatchAdErrorHandler : Function1<HttpErrorData, Unit> {
        override fun invoke(error: HttpErrorData) {
            Logger.warn("TaskGroupAdapter - taskWatchAd() - ${error.message}")
        }
    }

    /** 看广告进度更新 */
    fun updateWatchAdProgress() {
        // Only the first type 3 row is updated. If there is no such row, or it has no watchAdData,
        // the method returns without changing anything.
        val watchAdBo: TaskInfoSubBo = items.firstOrNull { it.taskType == 3 } ?: return
        val watchAdData: TaskResultWatchAdBo = watchAdBo.watchAdData ?: return
        // Example: finishNum 2 and pullNum 0 become 3 and 1, and the row switches to the claim
        // state. Watching more ads before claiming keeps raising pullNum.
        watchAdData.finishNum = watchAdData.finishNum + 1
        watchAdData.pullStatus = YesOrNoEnum.YES
        watchAdData.pullNum = watchAdData.pullNum + 1
        notifyDataSetChanged()
    }

    /**
     * The ad is shown on the currently tracked activity, not on the adapter's context, and nothing
     * is shown if no activity is tracked.
     */
    fun openRewardAd() {
        // 获取当前Activity
        val activity: Activity = ActivityLifecycleTracker.getCurrentActivity() ?: return
        RewardAdShowManager.showRewardAd(activity, object : RewardAdCallback(activity) {
            override fun onRewardResult(result: AdRewardResultBo) {
                taskWatchAd(result.adIdStr())
            }
        })
    }
}
