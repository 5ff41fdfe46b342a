/*
 * Pairs the current ad-view count with the total ad count.
 */
package com.teldalio.mitangtv.data.bo.task

data class TaskLotteryAdNumBo(
    val currNum:Int,//当前广告观看次数
    val adNum:Int,//总广告次数
)
