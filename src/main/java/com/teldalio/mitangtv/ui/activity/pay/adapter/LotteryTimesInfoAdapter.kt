/*
 * Lists lottery-count purchase options as a single-choice list, with each row showing the count
 * text and a yen-prefixed price. Selection lives in each item's isSelect flag, not in the adapter,
 * so a caller that wants a preselected row must set the flag before submitting the list. A tap
 * clears every flag, marks the tapped item, redraws all rows and then reports the item to the
 * listener.
 */
package com.teldalio.mitangtv.ui.activity.pay.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.task.TaskResultLotteryBuyItemBo
import unnamed.setQuickClickListener

class LotteryTimesInfoAdapter :
    BaseQuickAdapter<TaskResultLotteryBuyItemBo, QuickViewHolder>() {

    var listener: OnItemSelectedListener? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(2131558454, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TaskResultLotteryBuyItemBo?) {
        if (item == null) return
        val rootView = holder.getView<LinearLayout>(R.id.root_view)
        rootView.isSelected = item.isSelect
        holder.getView<TextView>(R.id.title).text = item.lotteryNumTxt
        // The yen sign is added here, so currentValueStr is expected to hold only the number.
        holder.getView<TextView>(R.id.price).text = "￥${item.currentValueStr}"
        rootView.setQuickClickListener {
            // Clearing every item before marking one keeps at most one row selected.
            items.forEach { bo ->
                bo.isSelect = false
            }
            item.isSelect = true
            // A full refresh is used because the previously selected row may be anywhere in the
            // list.
            notifyDataSetChanged()
            listener?.onItemSelected(item)
        }
    }

    interface OnItemSelectedListener {
        fun onItemSelected(item: TaskResultLotteryBuyItemBo)
    }
}
