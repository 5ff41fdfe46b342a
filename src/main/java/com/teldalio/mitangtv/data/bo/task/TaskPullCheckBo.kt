/*
 * Groups a reward count and day number with the list of per-day check entries.
 */
package com.teldalio.mitangtv.data.bo.task

data class TaskPullCheckBo(
    val rewardNum: Int,
    val dayNum: Int,
    val list: List<TaskResultCheckDayBo>
)
