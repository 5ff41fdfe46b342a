/*
 * Renders the welfare center as one list of TaskInfoBo rows, in which each row's taskType chooses
 * the provider that lays it out. Type -1 is the header, and types 9 to 14 cover check-in, tasks,
 * lottery, invite and the two sub-item sections.
 */
package com.teldalio.mitangtv.ui.activity.task.adapter

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.teldalio.mitangtv.data.bo.task.TaskInfoBo
import unnamed.LotteryItemProvider
import unnamed.SubCommonItemAdapterListener
import unnamed.SubNewItemAdapterDelegate
import unnamed.WelfareCheckDayDelegate
import unnamed.WelfareHeaderProvider
import unnamed.WelfareInviteProvider
import unnamed.WelfareTaskProvider

class WelfareCenterAdapter : BaseMultiItemAdapter<TaskInfoBo>() {

    init {
        addItemType(-1, WelfareHeaderProvider())
        addItemType(9, WelfareCheckDayDelegate())
        addItemType(10, WelfareTaskProvider())
        addItemType(11, LotteryItemProvider())
        addItemType(12, WelfareInviteProvider())
        addItemType(13, SubNewItemAdapterDelegate())
        addItemType(14, SubCommonItemAdapterListener())
        // The row's own taskType is used directly as the view type, so it must match one of the
        // types registered above.
        onItemViewType { position, list ->
            list[position].taskType
        }
    }
}
