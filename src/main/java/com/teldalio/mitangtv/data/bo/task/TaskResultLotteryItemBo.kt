/*
 * One prize, whose key is what TaskResultLotteryBo.indexOf matches on.
 */
package com.teldalio.mitangtv.data.bo.task

data class TaskResultLotteryItemBo(
    //物品key
    val key: String,
    //奖品名称
    val name: String,
    val iconUrl: String,
    //奖励点数
    val rewardNum: Int,
)
