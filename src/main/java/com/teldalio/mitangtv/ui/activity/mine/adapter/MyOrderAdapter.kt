/*
 * Binds each OrderBo to a list_item_my_order row for a BaseQuickAdapter list. onCreateViewHolder
 * inflates the layout, and onBindViewHolder copies seven of the order's text fields into
 * TextViews. It then styles a status label by showType. When the item is null, the safe calls
 * leave every text null, which shows as empty.
 */
package com.teldalio.mitangtv.ui.activity.mine.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.pay.OrderBo
import unnamed.gone
import unnamed.visible

class MyOrderAdapter :
    BaseQuickAdapter<OrderBo, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.list_item_my_order, parent)
    }

    override fun onBindViewHolder(
        viewHolder: QuickViewHolder,
        position: Int,
        vo: OrderBo?
    ) {
        val title = viewHolder.getView<TextView>(R.id.item_order_title)
        title.text = vo?.title

        val money = viewHolder.getView<TextView>(R.id.item_order_money)
        money.text = vo?.showMoney

        // The item_order_num view receives desc. The order number text goes to item_order_number
        // further down.
        val desc = viewHolder.getView<TextView>(R.id.item_order_num)
        desc.text = vo?.desc

        val payTime = viewHolder.getView<TextView>(R.id.item_order_time)
        payTime.text = vo?.payTime

        val payType = viewHolder.getView<TextView>(R.id.item_order_pay_type)
        payType.text = vo?.payTypeTxt

        val orderNumTxt = viewHolder.getView<TextView>(R.id.item_order_number)
        orderNumTxt.text = vo?.orderNumTxt

        val orderResultTxt = viewHolder.getView<TextView>(R.id.item_order_result)
        orderResultTxt.text = vo?.payResultTxt

        val statusBtn = viewHolder.getView<TextView>(R.id.item_order_status)
        // The label is reset with visible() before the branch because a recycled holder may still
        // carry gone() from an earlier row.
        statusBtn.visible()
        // Three known showType values each choose a background and a string. For example,
        // ORDER_SHOW_TYPE_ING gives the orange background with btn_txt_order_status_going. Any
        // other value, or a null item, falls through to gone().
        if (vo?.showType == OrderBo.OrderShowTypeEnum.ORDER_SHOW_TYPE_WAIT) {
            statusBtn.setBackgroundResource(R.drawable.drawable_bg_button_purple_nrmal)
            statusBtn.setText(R.string.btn_txt_order_status_wait)
        } else if (vo?.showType == OrderBo.OrderShowTypeEnum.ORDER_SHOW_TYPE_ING) {
            statusBtn.setBackgroundResource(R.drawable.drawable_bg_button_orange_nrmal)
            statusBtn.setText(R.string.btn_txt_order_status_going)
        } else if (vo?.showType == OrderBo.OrderShowTypeEnum.ORDER_SHOW_TYPE_EXPIRE) {
            statusBtn.setBackgroundResource(R.drawable.drawable_bg_button_grey_corners)
            statusBtn.setText(R.string.btn_txt_pay_order_already_expired)
        } else {
            statusBtn.gone()
        }
    }
}
