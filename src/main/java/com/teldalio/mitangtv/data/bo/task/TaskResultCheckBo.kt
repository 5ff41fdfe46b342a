/*
 * Today's values and the day list are all var, so callers can reassign them.
 */
package com.teldalio.mitangtv.data.bo.task

import com.teldalio.mitangtv.data.bo.YesOrNoEnum

data class TaskResultCheckBo(
    var todayNum: Int,
    var todayCheck: YesOrNoEnum,
    var list: List<TaskResultCheckDayBo>
)
