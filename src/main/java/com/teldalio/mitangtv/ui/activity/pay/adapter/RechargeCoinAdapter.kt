/*
 * Shows coin recharge amounts as a single-choice list, with a price, a description and an optional
 * label on each row. The selected state comes from each item's isSelect flag, so
 * RechargeCoinFragment's preselection of the first item appears on the first bind. A tap clears
 * all flags, marks the tapped item, refreshes every row so the old highlight goes away, and then
 * tells the listener, which updates the fragment's price button.
 */
package com.teldalio.mitangtv.ui.activity.pay.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.pay.CoinAmountBo
import unnamed.hideIfEmpty
import unnamed.setQuickClickListener

class RechargeCoinAdapter :
    BaseQuickAdapter<CoinAmountBo, QuickViewHolder>() {

    var listener: OnItemSelectedListener? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(2131558459, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CoinAmountBo?) {
        if (item == null) return
        val rootView = holder.getView<LinearLayout>(R.id.root_view)
        rootView.isSelected = item.isSelect
        holder.getView<TextView>(R.id.price).text = item.currentValueStr
        holder.getView<TextView>(R.id.tv_desc).text = item.desc
        // The label text is set first so that hideIfEmpty checks the new value on this row.
        holder.getView<TextView>(R.id.label).apply {
            text = item.labelText
            hideIfEmpty()
        }
        rootView.setQuickClickListener {
            // Resetting every flag keeps exactly one amount selected after any tap.
            items.forEach { bo ->
                bo.isSelect = false
            }
            item.isSelect = true
            notifyDataSetChanged()
            // The listener is called after the refresh, so the fragment sees flags that already
            // match the list.
            listener?.onItemSelected(item)
        }
    }

    interface OnItemSelectedListener {
        fun onItemSelected(item: CoinAmountBo)
    }
}
