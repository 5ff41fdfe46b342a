/*
 * Binds each wallet bill row from a nullable WalletBillBo into the item_wallet_detail views. The
 * title and time are set directly. The subtitle line joins subTitle and subTitleTagText and shows
 * when either part is non-empty. The amount view is hidden for a null item or a zero numChange.
 */
package com.teldalio.mitangtv.ui.activity.wallet.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.pay.WalletBillBo
import unnamed.gone
import unnamed.visible

class MyWalletDetailAdapter : BaseQuickAdapter<WalletBillBo, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: WalletBillBo?) {
        holder.getView<TextView>(R.id.textView).text = item?.title
        holder.getView<TextView>(R.id.k).apply {
            // Two spaces always separate the parts, so subTitle "A" with no tag gives "A  ", and
            // two empty parts give "  ", which the when below hides.
            text = "${item?.subTitle.orEmpty()}  ${item?.subTitleTagText.orEmpty()}"
            when {
                !item?.subTitle.isNullOrEmpty() -> visible()
                !item?.subTitleTagText.isNullOrEmpty() -> visible()
                else -> gone()
            }
        }
        holder.getView<TextView>(R.id.textView3).text = item?.createTimeText.orEmpty()
        holder.getView<TextView>(R.id.relativeLayou).apply {
            // apply returns the view itself, so numText is still written even when the view is
            // gone.
            if (item == null || item.numChange == 0) gone() else visible()
        }.text = item?.numText.orEmpty()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ) = QuickViewHolder(R.layout.item_wallet_detail, parent)
}
