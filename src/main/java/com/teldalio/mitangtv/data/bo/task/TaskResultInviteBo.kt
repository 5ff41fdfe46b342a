/*
 * Invite-task result holding counts, reward, a per-entry list and share text; only finishStatus
 * and pullStatus can change after creation.
 */
package com.teldalio.mitangtv.data.bo.task

import com.teldalio.mitangtv.data.bo.YesOrNoEnum

data class TaskResultInviteBo(
    //总人数
    val totalNum: Int,
    //完成次数
    val finishNum: Int,
    //可获奖励数
    val rewardNum: Int,
    //是否完成任务
    var finishStatus: YesOrNoEnum,
    //是否领取
    var pullStatus: YesOrNoEnum,

    //不同数量的任务数据
    val list: List<TaskResultInviteItemBo>,

    //邀请信息
    val inviteTitle: String,
    val inviteText: String,
    val inviteUrl: String,
) {
    /**
     * For example, a rewardNum of 50 yields "+50看点".
     */
    fun getRewardNumTxt() = "+${rewardNum}看点"
}
