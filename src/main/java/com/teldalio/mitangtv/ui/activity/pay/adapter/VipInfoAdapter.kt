/*
 * Lists VIP plans as a single-choice list, with a name, current price, guide text and tag on each
 * row. An original-price block appears only when a real discount exists, and the colour of the
 * line under each row follows its selected state. As in the other pay adapters, selection is kept
 * in each item's isSelect flag. A tap clears every flag, marks one item, rebinds all rows so both
 * highlight and line colour change, and then notifies the listener.
 */
package com.teldalio.mitangtv.ui.activity.pay.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.pay.VipAmountBo
import unnamed.ResourceUtils
import unnamed.invisible
import unnamed.setQuickClickListener
import unnamed.visible

class VipInfoAdapter :
    BaseQuickAdapter<VipAmountBo, QuickViewHolder>() {

    var listener: OnItemSelectedListener? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(2131558461, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: VipAmountBo?) {
        if (item == null) return
        val rootView = holder.getView<LinearLayout>(R.id.root_view)
        rootView.isSelected = item.isSelect
        holder.getView<TextView>(R.id.title).text = item.name
        holder.getView<TextView>(R.id.price).text = item.currentValueStr
        holder.getView<TextView>(R.id.guide_text).text = item.valueTxt
        holder.getView<TextView>(R.id.tag).text = item.labelText

        holder.getView<RelativeLayout>(R.id.original_price_layout).apply {
            // For example, priceOld 30 with price 25 shows the block, while priceOld 0, or
            // priceOld 25 with price 25, hides it through invisible.
            if (item.priceOld != 0 && item.priceOld > item.price) {
                visible()
            } else {
                invisible()
            }
        }
        holder.getView<ImageView>(R.id.line).setBackgroundColor(
            ResourceUtils.getColor(
                if (item.isSelect) 2131099742 else 2131099717
            )
        )
        rootView.setQuickClickListener {
            // Only the tapped plan stays marked after this loop.
            items.forEach { bo ->
                bo.isSelect = false
            }
            item.isSelect = true
            // A full refresh updates both the old and the new row's highlight and line colour
            // together.
            notifyDataSetChanged()
            listener?.onItemSelected(item)
        }
    }

    interface OnItemSelectedListener {
        fun onItemSelected(item: VipAmountBo)
    }
}
