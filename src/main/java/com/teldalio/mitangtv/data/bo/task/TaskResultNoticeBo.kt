/*
 * Implements ITaskResult as a data class whose six mutable constructor properties override its
 * members, so generated equals, hashCode and copy use all six.
 */
package com.teldalio.mitangtv.data.bo.task

import com.teldalio.mitangtv.data.bo.YesOrNoEnum

data class TaskResultNoticeBo constructor(
    override var rewardNum: Int,
    override var finishStatus: YesOrNoEnum,
    override var pullStatus: YesOrNoEnum,
    override var pullNum: Int,
    override var totalNum: Int,
    override var finishNum: Int,
) : ITaskResult
