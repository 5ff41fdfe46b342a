/*
 * One day entry whose display strings are derived from its fields.
 */
package com.teldalio.mitangtv.data.bo.task

import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.YesOrNoEnum
import unnamed.ResourceUtils

data class TaskResultCheckDayBo(
    val dayNum: Int,
    var dayCheck: YesOrNoEnum,
    val rewardNum: Int
) {
    /**
     * Recomputed on every read by formatting check_in_x_day with dayNum.
     */
    val dayNumTxt: String
        get() = ResourceUtils.getString(R.string.check_in_x_day, dayNum)
    /**
     * For example, rewardNum 5 reads as "+5".
     */
    val rewardNumTxt: String
        get() = "+$rewardNum"
}
