/*
 * View holder for the header row, which shows the wallet balance in its title text.
 */
package com.teldalio.mitangtv.ui.activity.task.adapter.item

import androidx.recyclerview.widget.RecyclerView
import com.teldalio.mitangtv.data.bo.task.TaskInfoBo
import com.teldalio.mitangtv.data.sp.WalletSp
import com.teldalio.mitangtv.databinding.WelfareCenterHeaderItemBinding

class HeaderItemVH (val binding: WelfareCenterHeaderItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(taskInfo: TaskInfoBo) {
        // taskInfo is ignored; the balance is read from WalletSp at bind time, so the title
        // changes only when this row is rebound.
        binding.titleText.text = WalletSp.balanceCount.toString()
    }
}
