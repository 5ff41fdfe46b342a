package com.teldalio.mitangtv.data.bo.task

import com.teldalio.mitangtv.data.bo.YesOrNoEnum

/**
 * 追剧
 *
 * @property rewardNum 奖励金币数量
 * @property finishStatus 完成状态
 * @property pullStatus 能否领取
 * @property pullNum 已经领取
 * @property totalNum 总数
 * @property finishNum 完成数量
 * @property lookTime 观看时长
 */
data class TaskResultTheaterBo(
    override var rewardNum: Int,
    override var finishStatus: YesOrNoEnum,
    override var pullStatus: YesOrNoEnum,
    override var pullNum: Int,
    override var totalNum: Int,
    override var finishNum: Int,

    val lookTime: Int
) : ITaskResult
