/*
 * A single immutable reward count, with no behavior beyond data class equality.
 */
package com.teldalio.mitangtv.data.bo.task

data class TaskPullRewardBo(val rewardNum: Int)
