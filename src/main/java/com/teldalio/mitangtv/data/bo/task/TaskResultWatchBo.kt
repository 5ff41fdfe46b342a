/*
 * Tracks ad-watch reward slots. onWatchAdSuccess marks the slot at index finishNum as finished and
 * claimable, then advances finishNum. onRewardSuccess later clears the claimable flag of a given
 * slot.
 */
package com.teldalio.mitangtv.data.bo.task

import com.teldalio.mitangtv.data.bo.YesOrNoEnum

data class TaskResultWatchBo(

    val totalNum: Int,
    var finishNum: Int,
    val list: MutableList<TaskResultWatchItemBo>

) {

    var title: String = ""

    fun onRewardSuccess(position: Int) {

        list[position].also {
            if (it.pullStatus.isYes()) {
                it.pullStatus = YesOrNoEnum.NO
            }
        }
    }

    fun onWatchAdSuccess() {
        // finishNum must stay below the list size, or this index throws.
        list[finishNum].also {
            it.finishStatus = YesOrNoEnum.YES
            it.pullStatus = YesOrNoEnum.YES
        }
        finishNum++
    }
}
