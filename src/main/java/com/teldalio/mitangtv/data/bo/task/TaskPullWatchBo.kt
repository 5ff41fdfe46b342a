/*
 * A single immutable reward count, structurally identical to TaskPullRewardBo but a distinct type.
 */
package com.teldalio.mitangtv.data.bo.task

data class TaskPullWatchBo(val rewardNum: Int)
