/*
 * Implements ITaskResult as a data class; each of the six overridden properties is a var, so
 * values can change after construction.
 */
package com.teldalio.mitangtv.data.bo.task

import com.teldalio.mitangtv.data.bo.YesOrNoEnum

data class TaskResultPlayBo constructor(
    override var rewardNum: Int,
    override var finishStatus: YesOrNoEnum,
    override var pullStatus: YesOrNoEnum,
    override var pullNum: Int,
    override var totalNum: Int,
    override var finishNum: Int,
) : ITaskResult {
}
