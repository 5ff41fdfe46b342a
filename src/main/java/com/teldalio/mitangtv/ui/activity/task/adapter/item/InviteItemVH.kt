/*
 * View holder that passes each task record unchanged to the invite view in its inflated layout
 * binding, adding no logic of its own.
 */
package com.teldalio.mitangtv.ui.activity.task.adapter.item

import androidx.recyclerview.widget.RecyclerView
import com.teldalio.mitangtv.data.bo.task.TaskInfoBo
import com.teldalio.mitangtv.databinding.WelfareCenterInviteItemBinding

class InviteItemVH(val binding: WelfareCenterInviteItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(taskInfo: TaskInfoBo) {
        binding.inviteSecond.setData(taskInfo)
    }
}
