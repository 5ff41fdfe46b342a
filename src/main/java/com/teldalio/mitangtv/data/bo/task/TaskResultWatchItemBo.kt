/*
 * One reward slot: a reward amount plus finished and claimable flags, changed in place by
 * TaskResultWatchBo.
 */
package com.teldalio.mitangtv.data.bo.task

import com.teldalio.mitangtv.data.bo.YesOrNoEnum

data class TaskResultWatchItemBo(

    var rewardNum: Int,
    var finishStatus: YesOrNoEnum,
    var pullStatus: YesOrNoEnum

)
