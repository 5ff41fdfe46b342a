/*
 * Binds one lottery task row: it shows the task name, the rules and a prize wheel, and keeps the
 * TaskResultLotteryBo c as the shared state that every handler reads and changes.
 * updateLotteryButton rebuilds the button from c. With draws left, the button starts doLottery.
 * Otherwise it opens a purchase dialog or a reward ad, depending on the category. A successful
 * draw, purchase or ad watch changes c and then calls updateLotteryButton again, so the button is
 * refreshed from the new values.
 */
package com.teldalio.mitangtv.ui.activity.task.adapter.item

import androidx.recyclerview.widget.RecyclerView
import com.teldalio.common.GlobalContext
import com.teldalio.mitangtv.data.bo.ad.AdRewardResultBo
import com.teldalio.mitangtv.data.bo.task.TaskInfoBo
import com.teldalio.mitangtv.data.bo.task.TaskLotteryCategory
import com.teldalio.mitangtv.data.bo.task.TaskResultLotteryBo
import com.teldalio.mitangtv.data.bo.task.TaskResultLotteryBuyItemBo
import com.teldalio.mitangtv.data.bo.task.TaskResultLotteryItemBo
import com.teldalio.mitangtv.data.sp.WalletSp
import com.teldalio.mitangtv.databinding.WelfareCenterLotteryItemBinding
import com.teldalio.mitangtv.ui.activity.pay.dialog.PurchaseLotteryTimesDialog
import unnamed.ActivityLifecycleTracker
import unnamed.ApiService
import unnamed.RewardAdCallback
import unnamed.HttpHelper
import unnamed.LotteryResultListener
import unnamed.Logger
import unnamed.RewardAdShowManager
import unnamed.RewardDialog
import unnamed.ToastUtils
import unnamed.setQuickClickListener
import unnamed.ResourceUtils

class LotteryItemVH(val binding: WelfareCenterLotteryItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(taskInfo: TaskInfoBo) {
        binding.pointsText.text = taskInfo.name
        binding.ruleText.text = taskInfo.desc

        // With no lottery data, only the name and rule texts are updated here.
        taskInfo.getLotteryData()?.let { c ->
            updateLotteryButton(c)

            // A null list is shown as an empty wheel.
            binding.luckPanView.setItems(c.list ?: ArrayList())
        }

    }

    private fun doLottery(c: TaskResultLotteryBo) {
        // The version is taken when the request is built, not when it is sent
        val versionNum = c.versionNum
        HttpHelper.request({ val request = this
            request.setLoader {
                ApiService.doLottery(versionNum)
            }
            request.setSuccessCallback {

                // When the draw succeeds, c and the button are updated right away. The prize is
                // only credited when the spin ends.
                if (it.result.isSuccess) {
                    c.onLotterySuccess()

                    updateLotteryButton(c)

                    // The position of the returned key in c's list is where the wheel will stop.
                    val index = c.indexOf(it.result.key)

                    binding.luckPanView.setLuckNumber(index)

                    // This runs after updateLotteryButton, so the button stays disabled during the
                    // spin even if draws remain. The end callback redraws it.
                    binding.prizeText.isEnabled = false
                    // The listener is set before startSpin, so it is in place when the animation
                    // finishes.
                    binding.luckPanView.luckPanAnimEndCallBack = (object : LotteryResultListener {
                        override fun onLotteryResult(lotteryItem: TaskResultLotteryItemBo) {
                            updateLotteryButton(c)
                            // The amount comes from the item the wheel reports when it stops, and
                            // it is added to local wallet storage.
                            WalletSp.addRewardNum(lotteryItem.rewardNum)
                            // The dialog needs the foreground activity. If there is none, the
                            // reward is still added but no dialog is shown.
                            val topActivity = ActivityLifecycleTracker.getCurrentActivity()
                            topActivity?.let {
                                RewardDialog(
                                    it,
                                    lotteryItem.rewardNum,
                                    2131952416
                                ).show()
                            }
                        }
                    })

                    binding.luckPanView.startSpin()
                } else {
                    ToastUtils.showToastRes(GlobalContext.getContext(), 2131952232)
                    // On a failed draw, c takes the server's list and versionNum, so the next
                    // request sends the new version and the wheel shows the new items.
                    c.list = it.result.list
                    c.versionNum = it.result.versionNum

                    binding.luckPanView.setItems(c.list ?: ArrayList())
                }
            }
            request.setErrorCallback {
                // A request error only shows its message, and c is left unchanged.
                ToastUtils.showToast(GlobalContext.getContext(), it.message)
            }
        }, true)
    }

    private fun showPurchaseDialog(c: TaskResultLotteryBo, list: List<TaskResultLotteryBuyItemBo>){
        val context = binding.root.context

        val dialog = PurchaseLotteryTimesDialog(context,list)
        // After a purchase, the total reported by the dialog replaces currNum, every dialog it
        // opened is closed and the button is redrawn.
        dialog.completeListener = (object : PurchaseLotteryTimesDialog.OnLotteryCompleteListener{
            override fun onComplete(totalNum: Int) {
                dialog.closeAll()
                ToastUtils.showToast(GlobalContext.getContext(), ResourceUtils.getString(2131952162,totalNum.toString()))
                c.currNum = totalNum
                updateLotteryButton(c)
            }
        })
        dialog.show()
    }

    private fun taskWatch(c: TaskResultLotteryBo,adId: String?) {
        HttpHelper.request({ val request = this
            request.setLoader {
                ApiService.taskWatchAd(adId)
            }
            request.setSuccessCallback {
                // A successful ad watch merges the server result into c through
                // onTaskLotteryAdSuccess and then redraws the button.
                ToastUtils.showToast(GlobalContext.getContext(), ResourceUtils.getString(2131952162,it.result.currNum.toString()))
                c.onTaskLotteryAdSuccess(it.result)
                updateLotteryButton(c)
            }
            request.setErrorCallback {
                // On failure the error is only logged, so the count does not change.
                Logger.error("TaskGroupAdapter - taskWatchAd() - ${it.message}")
            }
        }, true)
    }

    /**
     * Cases in order: currNum above 0 allows a draw. Otherwise TASK_CONF_LOTTERY_NOT disables the
     * button, TASK_CONF_LOTTERY_BUY opens purchases, and any other category offers an ad. Example:
     * with currNum 0, category BUY and an empty buyList, the button is enabled but a click does
     * nothing.
     */
    private fun updateLotteryButton(c: TaskResultLotteryBo) {
        binding.titleText.text = ResourceUtils.getString(2131952623,c.currNum.toString())

        if (c.currNum > 0) {
            binding.prizeText.let {
                it.isEnabled = true
                it.text = ResourceUtils.getString(2131952007)
                // The click listener is set again on each call, so a click acts on the branch
                // chosen last.
                it.setQuickClickListener {
                    doLottery(c)
                }
            }
        }else {
            if (c.category == TaskLotteryCategory.TASK_CONF_LOTTERY_NOT){
                binding.prizeText.let {
                    it.isEnabled = false
                    it.text = ResourceUtils.getString(2131952007)
                }
            } else {
                binding.prizeText.isEnabled = true
                if (c.category == TaskLotteryCategory.TASK_CONF_LOTTERY_BUY){
                    binding.prizeText.text = ResourceUtils.getString(2131951907)
                    binding.prizeText.setQuickClickListener {
                        val list = c.buyList?: ArrayList()
                        if (list.size > 0){
                            showPurchaseDialog(c,list)
                        }
                    }
                } else{
                    binding.prizeText.text = ResourceUtils.getString(2131952708)
                    binding.prizeText.setQuickClickListener {
                        // If adNum is 0, a toast is shown instead of the ad.
                        if (c.adNum >0){
                            showRewardAd(c)
                        } else {
                            ToastUtils.showToastRes(GlobalContext.getContext(), 2131952710)
                        }
                    }
                }
            }
        }
    }

    private fun showRewardAd(c: TaskResultLotteryBo) {
        // Without a foreground activity, no ad is shown and nothing changes.
        val topActivity = ActivityLifecycleTracker.getCurrentActivity() ?: return
        RewardAdShowManager.showRewardAd(topActivity,object : RewardAdCallback(topActivity){
            override fun onRewardResult(rewardResult: AdRewardResultBo) {
                taskWatch(c,rewardResult.adIdStr())
            }
        })
    }
}
