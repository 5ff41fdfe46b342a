/*
 * Binds a new-user task-group row by passing the whole TaskInfoBo to the newGroupSecond view's
 * setData, which does all the display work.
 */
package com.teldalio.mitangtv.ui.activity.task.adapter.item

import androidx.recyclerview.widget.RecyclerView
import com.teldalio.mitangtv.data.bo.task.TaskInfoBo
import com.teldalio.mitangtv.databinding.WelfareCenterSubNewItemBinding

class SubNewItemVH(val binding: WelfareCenterSubNewItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(taskInfo: TaskInfoBo) {
        binding.newGroupSecond.setData(taskInfo)
    }
}
