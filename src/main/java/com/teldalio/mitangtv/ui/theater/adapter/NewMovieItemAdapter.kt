/*
 * Binds skit items as covers sized from the screen width, each with a name and label text. Tapping
 * the cover opens the skit with the theater's trueIndex and the source code 2.
 */
package com.teldalio.mitangtv.ui.theater.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.skit.SkitInfoBo
import com.teldalio.mitangtv.data.bo.skit.SkitTheaterBo
import unnamed.DisplayUtils
import unnamed.SkitNavigator
import unnamed.DensityUtils
import unnamed.loadImage
import unnamed.setQuickClickListener

class NewMovieItemAdapter(
    val theater: SkitTheaterBo?
) : BaseQuickAdapter<SkitInfoBo, QuickViewHolder>() {
    /**
     * Each cover takes a third of the screen width after 48 dp is removed. For a 1080 px screen
     * where 48 dp is 144 px, the width is 312 px and the height is 445 px (312 / 0.7 = 445.7,
     * truncated).
     */
    private val coverWidth = (DisplayUtils.getScreenWidth() - DensityUtils.dp2px(48)) / 3
    private val coverHeight = (coverWidth / 0.7f).toInt()

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder =
        QuickViewHolder(R.layout.movie_theater_item_4, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SkitInfoBo?) {
        holder.getView<RoundedImageView>(R.id.img).apply {
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                width = coverWidth
                height = coverHeight
            }
            loadImage(item?.coverUrl)
        }
        holder.getView<TextView>(R.id.name).text = item?.name

        holder.getView<TextView>(R.id.desc).text = item?.getShowLabelText()

        // Only the cover image takes the tap here, unlike the container-wide listeners in the
        // sibling adapters.
        holder.getView<RoundedImageView>(R.id.img).setQuickClickListener {
            SkitNavigator.openSkit(
                it.context,
                item,
                theater?.trueIndex,
                2
            )
        }
    }
}
