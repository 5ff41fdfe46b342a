/*
 * View holder that passes each task record unchanged to the check-in view in its inflated layout
 * binding, adding no logic of its own.
 */
package com.teldalio.mitangtv.ui.activity.task.adapter.item

import androidx.recyclerview.widget.RecyclerView
import com.teldalio.mitangtv.data.bo.task.TaskInfoBo
import com.teldalio.mitangtv.databinding.WelfareCenterCheckDayItemBinding

class CheckDayItemVH(val binding: WelfareCenterCheckDayItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(taskInfo: TaskInfoBo) {
        binding.checkInSecond.setData(taskInfo)
    }
}
