package com.teldalio.mitangtv.data.bo.task

import com.teldalio.mitangtv.data.bo.YesOrNoEnum

/**
 * 看广告奖励
 *
 * @property totalNum 看广告上限
 * @property finishNum 已领取
 */
data class TaskResultWatchAdBo(

    override var rewardNum: Int,
    override var finishStatus: YesOrNoEnum,
    override var pullStatus: YesOrNoEnum,
    override var pullNum: Int,
    override var totalNum: Int,
    override var finishNum: Int

) : ITaskResult
