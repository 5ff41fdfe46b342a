/*
 * Binds one followed skit per row: cover, name, a newest or hottest tag, episode progress text and
 * a select toggle. Edit mode and selection reporting come from BaseEditDeleteAdapter.
 */
package com.teldalio.mitangtv.ui.bingewatch.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.YesOrNoEnum
import com.teldalio.mitangtv.data.bo.skit.SkitChasingBo
import unnamed.DensityUtils
import unnamed.ImageLoader
import unnamed.gone
import unnamed.setQuickClickListener
import unnamed.visible

class MyBingeWatchAdapter : BaseEditDeleteAdapter<SkitChasingBo>(R.layout.item_my_binge_watch_item) {

    private val itemWidth = DensityUtils.dp2px(72)
    /**
     * The cover is 72dp wide and the height is width / 0.7. For example, 216px gives 308.57, which
     * truncates to 308px, a 10:7 portrait box.
     */
    private val itemHeight = (itemWidth / 0.7f).toInt()

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SkitChasingBo?) {
        // The cover size is applied before the null check, so even a null item gets a correctly
        // sized cover slot.
        val coverLayout = holder.getView<View>(R.id.cover_layout)
        val mlp = coverLayout.layoutParams as ViewGroup.MarginLayoutParams
        mlp.width = itemWidth
        mlp.height = itemHeight
        coverLayout.layoutParams = mlp

        if (item == null) return

        val coverIv = holder.getView<RoundedImageView>(R.id.cover_iv)
        ImageLoader.load(coverIv, item.skitInfo.coverUrl)

        val nameTv = holder.getView<TextView>(R.id.name_tv)
        nameTv.text = item.skitInfo.name

        val tag = holder.getView<TextView>(R.id.tag)
        // Rows are recycled, so the tag is first made visible again, because an earlier bind may
        // have hidden it.
        tag.visible()
        // newPlay takes precedence: a skit flagged both new and hot shows only the newest tag.
        if (item.newPlay == YesOrNoEnum.YES) {
            tag.setText(R.string.videos_newest)
            tag.setBackgroundResource(R.drawable.item_sign_corner_bg_20_d59e67)
        } else if (item.hotPlay == YesOrNoEnum.YES) {
            tag.setText(R.string.videos_hottest)
            tag.setBackgroundResource(R.drawable.item_sign_corner_bg_20_f7714b)
        } else {
            tag.gone()
            tag.text = ""
        }

        val tipsTv = holder.getView<TextView>(R.id.tips_tv)
        tipsTv.text = buildEpisodeText(item.skitInfo, item.skitSeriesInfo)

        val selectImg = holder.getView<ImageView>(R.id.select_iv)
        selectImg.isSelected = item.isSelect
        // Flips the item's flag and the icon state directly, without rebinding the row.
        // notifySelectionChanged then recounts the selection for the listener.
        selectImg.setQuickClickListener {
            val isSelected = !item.isSelect
            selectImg.isSelected = isSelected
            item.isSelect = isSelected
            notifySelectionChanged()
        }
    }
}
