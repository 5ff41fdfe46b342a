package com.teldalio.mitangtv.data.bo.task

/**
 * 任务-追剧
 *
 * @property rewardNum 奖励金币数量
 */
data class TaskTheaterBo(

    val rewardNum: Int

)
