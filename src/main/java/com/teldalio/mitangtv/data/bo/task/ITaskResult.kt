/*
 * Contract for task progress results: completion and total counts, reward amounts and two yes/no
 * statuses, plus display strings derived from them.
 */
package com.teldalio.mitangtv.data.bo.task

import com.teldalio.mitangtv.data.bo.YesOrNoEnum

interface ITaskResult {
    //已完成的总任务数
    var finishNum: Int

    //当前已完成进度
    val progressTxt: String
        get() = "($finishNum/$totalNum)"

    //一次性奖励金币
    var rewardNum: Int
    val rewardNumTxt: String
        get() = "+${rewardNum}"

    //下拉已获得奖励
    var pullNum: Int
    val pullNumTxt: String
        get() = "${pullNum}"
    //任务总数
    var totalNum: Int

    //完成整个任务集，所得信息
    var finishStatus: YesOrNoEnum
    //已暗但未领取的，下拉所得信息
    var pullStatus: YesOrNoEnum
}
