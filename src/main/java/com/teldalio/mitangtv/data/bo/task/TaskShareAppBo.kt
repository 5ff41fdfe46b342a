package com.teldalio.mitangtv.data.bo.task

/**
 * 任务-转发app
 *
 * @property rewardNum 奖励金币数量
 */
data class TaskShareAppBo(

    val rewardNum: Int

)
