/*
 * Binds each BuyMovieBo to a list_item_my_purchased_videos row. The tag, title, creation time and
 * numChangeText are copied into TextViews, and unlockType then decides which of the pay-source and
 * ad-source views appear.
 */
package com.teldalio.mitangtv.ui.activity.mine.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.pay.BuyMovieBo
import com.teldalio.mitangtv.data.bo.pay.SeriesUnlockTypeEnum
import unnamed.gone
import unnamed.visible

class MyPurchasedVideosAdapter :
    BaseQuickAdapter<BuyMovieBo, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.list_item_my_purchased_videos, parent)
    }

    override fun onBindViewHolder(
        viewHolder: QuickViewHolder,
        position: Int,
        vo: BuyMovieBo?
    ) {
        val tag = viewHolder.getView<TextView>(R.id.item_tag)
        tag.text = vo?.desc

        val title = viewHolder.getView<TextView>(R.id.item_title)
        title.text = vo?.title

        val createTime = viewHolder.getView<TextView>(R.id.item_order_create_time)
        createTime.text = vo?.createTimeText

        val paySource = viewHolder.getView<TextView>(R.id.item_pay_source)
        paySource.text = vo?.numChangeText

        // adSource receives no text here, only a visibility. BUY shows only paySource, and AD
        // shows only adSource. Any other unlockType, including the null produced by a null item,
        // shows both views.
        val adSource = viewHolder.getView<TextView>(R.id.item_ad_source)
        if (vo?.unlockType == SeriesUnlockTypeEnum.SERIES_UNLOCK_TYPE_BUY) {
            paySource.visible()
            adSource.gone()
        } else if (vo?.unlockType == SeriesUnlockTypeEnum.SERIES_UNLOCK_TYPE_AD) {
            paySource.gone()
            adSource.visible()
        } else {
            paySource.visible()
            adSource.visible()
        }
    }
}
