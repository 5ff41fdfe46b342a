/*
 * Implements ITaskResult like TaskResultBindBo, plus skitNum, which stays immutable while every
 * interface property is a mutable override.
 */
package com.teldalio.mitangtv.data.bo.task

import com.teldalio.mitangtv.data.bo.YesOrNoEnum

data class TaskResultChasingBo(
    override var rewardNum: Int,
    override var finishStatus: YesOrNoEnum,
    override var pullStatus: YesOrNoEnum,
    override var pullNum: Int,
    override var totalNum: Int,
    override var finishNum: Int,
    val skitNum: Int
) : ITaskResult
