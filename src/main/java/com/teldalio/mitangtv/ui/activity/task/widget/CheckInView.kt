/*
 * Check-in card with a streak label, a day list and a check-in button. setData keeps the task's
 * check-in data, then refreshes the label, the button and the day list. A click on the enabled
 * button calls checkIn. On success it adds the reward to WalletSp, updates the kept data in place,
 * switches the button to checked-in and shows a reward dialog. On failure it logs the error and
 * shows a toast.
 */
package com.teldalio.mitangtv.ui.activity.task.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldalio.common.widget.SpacingDecoration
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.YesOrNoEnum
import com.teldalio.mitangtv.data.bo.task.TaskInfoBo
import com.teldalio.mitangtv.data.bo.task.TaskPullCheckBo
import com.teldalio.mitangtv.data.bo.task.TaskResultCheckBo
import com.teldalio.mitangtv.data.sp.WalletSp
import com.teldalio.mitangtv.ui.activity.task.adapter.CheckInDayAdapter
import unnamed.ApiService
import unnamed.DensityUtils
import unnamed.HttpHelper
import unnamed.Logger
import unnamed.ResourceUtils
import unnamed.RewardDialog
import unnamed.ToastUtils
import unnamed.setQuickClickListener

/**
 * 签到
 */
class CheckInView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val streakDaysText: TextView
    private val dayRecyclerView: RecyclerView
    private val checkInButton: TextView
    private val dayAdapter: CheckInDayAdapter

    /**
     * 12dp is converted to pixels once per view, for the gaps between day items.
     */
    private val spacingDecoration = SpacingDecoration(DensityUtils.dp2px(12))

    /**
     * 签到结果数据
     */
    private var checkInData: TaskResultCheckBo? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.welfare_center_checkin_layout, this)
        streakDaysText = findViewById(R.id.checkInStreakDaysTv)
        dayRecyclerView = findViewById(R.id.dayRecyclerView)
        checkInButton = findViewById(R.id.checkInBtn)
        dayAdapter = CheckInDayAdapter()

        dayRecyclerView.addItemDecoration(spacingDecoration)
        dayRecyclerView.adapter = dayAdapter

        // 数据设置前点击不做处理
        checkInButton.setQuickClickListener { }
    }

    /**
     * 设置任务信息
     */
    fun setData(taskInfoBo: TaskInfoBo) {
        Logger.debug("签到任务-设置数据")

        // The data may be null. The button then shows the unchecked, enabled state and the label
        // gets a null count.
        val checkInData = taskInfoBo.getCheckInData()
        updateCheckInButton(checkInData)
        // Missing data submits an empty list, which clears any days shown before.
        val dayList = checkInData?.list ?: arrayListOf()
        dayAdapter.submitList(dayList)
    }

    /** 更新签到按钮 */
    private fun updateCheckInButton(checkInData: TaskResultCheckBo?) {
        this.checkInData = checkInData
        streakDaysText.text = ResourceUtils.getString(R.string.checkin_streak, checkInData?.todayNum)
        // A null todayCheck or null data counts as not checked in.
        val checked = checkInData?.todayCheck?.isYes() == true
        if (checked) {
            checkInButton.setText(R.string.checkin_checked_in)
            // The checkIn listener is replaced, so once checked in the button has nothing left to
            // run.
            checkInButton.setQuickClickListener { /* 已签到状态下点击不做处理 */ }
            checkInButton.isEnabled = false
        } else {
            checkInButton.setText(R.string.checkin_check_in)
            checkInButton.setQuickClickListener { checkIn() }
            checkInButton.isEnabled = true
        }
    }

    /**
     * 签到
     */
    private fun checkIn() {
        HttpHelper.request({
            setLoader { ApiService.checkIn() }
            setSuccessCallback { resp ->
                WalletSp.addRewardNum(resp.result.rewardNum)
                handleCheckInResult(resp.result)
            }
            setErrorCallback { error ->
                Logger.error("checkIn() - ${error.message}")
                ToastUtils.showToast(context, error.message)
            }
        }, true)
    }

    /** 处理签到结果 */
    private fun handleCheckInResult(bo: TaskPullCheckBo) {
        // If setData never supplied data, the card is not updated, but the reward dialog below
        // still shows.
        checkInData?.apply {
            todayNum = bo.dayNum
            todayCheck = YesOrNoEnum.YES
            list = bo.list
            dayAdapter.submitList(bo.list)
            // The same object is stored again. Because todayCheck is now YES, the button is
            // disabled.
            updateCheckInButton(this)
        }
        // 显示签到奖励弹窗
        RewardDialog(
            context,
            bo.rewardNum,
            R.string.signin_reward_title_with_num
        ).show()
    }
}
