/*
 * Implements ITaskResult entirely through overridden mutable properties, so holders of the
 * interface can update any field in place.
 */
package com.teldalio.mitangtv.data.bo.task

import com.teldalio.mitangtv.data.bo.YesOrNoEnum

data class TaskResultBindBo(
    override var rewardNum: Int,
    override var finishStatus: YesOrNoEnum,
    override var pullStatus: YesOrNoEnum,
    override var pullNum: Int,
    override var totalNum: Int,
    override var finishNum: Int
) : ITaskResult
