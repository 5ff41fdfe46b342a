/*
 * Binds one play-history skit per row: cover, name, episode progress text, a follow icon and a
 * select toggle. Edit-mode sliding and selection counting are inherited from
 * BaseEditDeleteAdapter.
 */
package com.teldalio.mitangtv.ui.bingewatch.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.skit.SkitPlayBo
import unnamed.DensityUtils
import unnamed.ImageLoader
import unnamed.MovieUserDataManager
import unnamed.SkitEventTracker
import unnamed.setQuickClickListener

class VideosPlayRecordAdapter : BaseEditDeleteAdapter<SkitPlayBo>(R.layout.item_videos_play_record) {

    private val itemWidth = DensityUtils.dp2px(72)
    /**
     * This uses the same 10:7 cover sizing as the binge-watch list: width 72dp and height width /
     * 0.7, truncated to whole pixels.
     */
    private val itemHeight = (itemWidth / 0.7f).toInt()

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SkitPlayBo?) {
        val coverLayout = holder.getView<View>(R.id.cover_layout)
        val mlp = coverLayout.layoutParams as ViewGroup.MarginLayoutParams
        mlp.width = itemWidth
        mlp.height = itemHeight
        coverLayout.layoutParams = mlp


        // The cover slot is already sized, so a null item leaves a blank placeholder of the
        // correct size.
        if (item == null) return

        val coverIv = holder.getView<RoundedImageView>(R.id.cover_iv)
        ImageLoader.load(coverIv, item.skitInfo.coverUrl)

        val nameTv = holder.getView<TextView>(R.id.name_tv)
        nameTv.text = item.skitInfo.name

        val tipsTv = holder.getView<TextView>(R.id.tips_tv)
        tipsTv.text = buildEpisodeText(item.skitInfo, item.skitSeriesInfo)

        val ivChasing = holder.getView<ImageView>(R.id.iv_chasing)
        // The icon shows the skit's current isChasinged state at bind time.
        ivChasing.isSelected = item.skitInfo.isChasinged
        ivChasing.setQuickClickListener {
            // The follow event is reported only when the icon is not selected.
            // MovieUserDataManager.chase is then called in both cases.
            if (!it.isSelected) SkitEventTracker.reportChasingFollow(item.skitInfo)
            MovieUserDataManager.chase(item.skitInfo)
        }

        val selectImg = holder.getView<ImageView>(R.id.select_iv)
        selectImg.isSelected = item.isSelect
        // Toggling here updates the item and the icon in place. notifySelectionChanged then
        // reports the new select-all state and count to the listener.
        selectImg.setQuickClickListener {
            val isSelected = !item.isSelect
            selectImg.isSelected = isSelected
            item.isSelect = isSelected
            notifySelectionChanged()
        }
    }

}
