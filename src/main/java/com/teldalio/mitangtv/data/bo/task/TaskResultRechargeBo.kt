/*
 * Supplies an ITaskResult data class whose six constructor vars override the interface properties,
 * and equality and toString are generated from them.
 */
package com.teldalio.mitangtv.data.bo.task

import com.teldalio.mitangtv.data.bo.YesOrNoEnum

data class TaskResultRechargeBo constructor(
    override var rewardNum: Int,
    override var finishStatus: YesOrNoEnum,
    override var pullStatus: YesOrNoEnum,
    override var pullNum: Int,
    override var totalNum: Int,
    override var finishNum: Int,
) : ITaskResult
