/*
 * Displays the invite-friends task with a progress line, a list of invited friends and one action
 * button. setData passes the invite data to updateView, which caches it in inviteData and rebinds
 * everything. pullStatus and finishStatus decide whether the button shares an invite, claims the
 * reward or is disabled. A successful claim credits the stored wallet total, marks the cached data
 * finished, rebinds and shows a reward dialog.
 */
package com.teldalio.mitangtv.ui.activity.task.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.YesOrNoEnum
import com.teldalio.mitangtv.data.bo.task.TaskInfoBo
import com.teldalio.mitangtv.data.bo.task.TaskPullRewardBo
import com.teldalio.mitangtv.data.bo.task.TaskResultInviteBo
import com.teldalio.mitangtv.data.sp.WalletSp
import com.teldalio.mitangtv.helper.WxShareHelper
import com.teldalio.mitangtv.ui.activity.task.adapter.InviteFriendsInfoAdapter
import unnamed.ApiService
import unnamed.Logger
import unnamed.RewardDialog
import unnamed.ResourceUtils.getString
import unnamed.gone
import unnamed.httpRequest
import unnamed.setQuickClickListener
import unnamed.visible

class InviteFriendsView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val inviteNumTv: TextView
    private val userRecyclerView: RecyclerView
    private val shareBtnLayout: FrameLayout
    private val shareBtn: TextView
    private val rewardNumTv: TextView
    private val friendsAdapter: InviteFriendsInfoAdapter
    /**
     * Last data passed to updateView; while it is null, sharing does nothing.
     */
    private var inviteData: TaskResultInviteBo? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_invite_friends, this)
        inviteNumTv = findViewById(R.id.inviteFriendsNumTv)
        userRecyclerView = findViewById(R.id.userRecyclerView)
        shareBtnLayout = findViewById(R.id.shareBtnLayout)
        shareBtn = findViewById(R.id.shareBtn)
        rewardNumTv = findViewById(R.id.getRewardNumTv)
        friendsAdapter = InviteFriendsInfoAdapter()
        userRecyclerView.adapter = friendsAdapter
        friendsAdapter.setOnEmptyClickListener(object : InviteFriendsInfoAdapter.OnEmptyClickListener {
            override fun onClick() {
                // Reads inviteData when clicked, not at setup, so data from later setData calls is
                // used.
                shareInvite(inviteData)
            }
        })
        shareBtnLayout.setQuickClickListener {}
    }

    private fun claimRewards() {
        httpRequest({
            request { ApiService.pullTaskReward(12) }
            onSuccess {
                WalletSp.addRewardNum(it.result.rewardNum)
                onRewardClaimed(it.result)
            }
            onError {
                Logger.error("claimRewards() - ${it.message}")
            }
        }, true)
    }

    private fun shareInvite(bo: TaskResultInviteBo?) {
        // Without data there is no title, text or URL to share, so nothing happens.
        bo?:return
        WxShareHelper.shareWebpage(
            context,
            "InviteFriends",
            bo.inviteTitle, bo.inviteText, bo.inviteUrl
        )
    }

    private fun onRewardClaimed(bo: TaskPullRewardBo) {
        // Updates the cached task in place instead of refetching it: with pullStatus NO and
        // finishStatus YES, updateView takes the all-received branch. If inviteData is null, only
        // the dialog appears.
        inviteData?.let {
            it.pullStatus = YesOrNoEnum.NO
            it.finishStatus = YesOrNoEnum.YES
            updateView(it)
        }
        val coinNum = bo.rewardNum
        RewardDialog(context, coinNum, R.string.title_reward_received).show()
    }

    /**
     * Rebinds all views from bo; each call replaces the button's click handler, so only the action
     * for the current state stays attached.
     */
    private fun updateView(bo: TaskResultInviteBo?) {
        inviteData = bo
        // A null list becomes empty so the adapter drops rows left from earlier data.
        val friendsList = bo?.list?: ArrayList()
        friendsAdapter.submitList(friendsList)
        inviteNumTv.text = getString(
            R.string.format_invite_friends_num,
            bo?.finishNum, bo?.totalNum
        )
        rewardNumTv.text = bo?.getRewardNumTxt()
        // pullStatus is checked first, so a task with both pullStatus and finishStatus YES still
        // shows the claim button; the all-received branch is reached only when pullStatus is not
        // YES.
        if (bo?.pullStatus?.isYes() == true) {
            // 可领取奖励
            shareBtn.setText(R.string.button_receive_prize)
            rewardNumTv.visible()
            shareBtnLayout.setEnabled(true)
            shareBtnLayout.setQuickClickListener { claimRewards() }
        } else if (bo?.finishStatus?.isYes() == true) {
            // 所有奖励已领取
            shareBtn.setText(R.string.title_all_rewards_received)
            rewardNumTv.gone()
            shareBtnLayout.setEnabled(false)
            shareBtnLayout.setQuickClickListener {}
        } else {
            // 邀请好友
            shareBtn.setText(R.string.button_invite_friends)
            rewardNumTv.visible()
            shareBtnLayout.setEnabled(true)
            shareBtnLayout.setQuickClickListener { shareInvite(bo) }
        }
    }

    fun setData(taskInfoBo: TaskInfoBo) {
        Logger.info("邀请好友任务-设置数据")
        updateView(taskInfoBo.getInviteFriendsData())
    }

}
