/*
 * Lottery draw response; isSuccess delegates to result.isYes() and is recomputed on every access.
 */
package com.teldalio.mitangtv.data.bo.task

import com.teldalio.mitangtv.data.bo.YesOrNoEnum

data class TaskLotteryBo(
    val result: YesOrNoEnum,
    val key: String,
    val rewardNum: Int,
    val list: List<TaskResultLotteryItemBo>?,
    val versionNum: Int,
) {
    val isSuccess: Boolean
        get() = result.isYes()
}
