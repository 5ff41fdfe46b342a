/*
 * Implements ITaskResult with the same six overridden vars plus three read-only share strings; as
 * a data class, its equality and copy include all nine properties.
 */
package com.teldalio.mitangtv.data.bo.task

import com.teldalio.mitangtv.data.bo.YesOrNoEnum

data class TaskResultShareAppBo constructor(
    override var rewardNum: Int,
    override var finishStatus: YesOrNoEnum,
    override var pullStatus: YesOrNoEnum,
    override var pullNum: Int,
    override var totalNum: Int,
    override var finishNum: Int,
    //分享用的字段
    val shareTitle: String,
    val shareText: String,
    val shareUrl: String,
    ) : ITaskResult {
}
