/*
 * Binds skit items into a list of fixed-size covers with names, and opens the tapped skit. The
 * cover size is worked out once per adapter instance and applied to every bound image, so all
 * covers match. Each tap passes the theater's trueIndex and the constant 4 to
 * SkitNavigator.openSkit.
 */
package com.teldalio.mitangtv.ui.theater.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.skit.SkitInfoBo
import com.teldalio.mitangtv.data.bo.skit.SkitTheaterBo
import unnamed.SkitNavigator
import unnamed.DensityUtils
import unnamed.loadImage
import unnamed.setQuickClickListener

class MovieItemType4Adapter(val theater: SkitTheaterBo?) :
    BaseQuickAdapter<SkitInfoBo, QuickViewHolder>() {
    private val coverWidth = DensityUtils.dp2px(128)
    /**
     * The height is the width divided by 0.7 and truncated, so a 280 px width gives a 400 px
     * height.
     */
    private val coverHeight = (coverWidth / 0.7f).toInt()

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder =
        QuickViewHolder(R.layout.movie_theater_item_5, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SkitInfoBo?) {
        holder.getView<RoundedImageView>(R.id.img).apply {
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                width = coverWidth
                height = coverHeight
            }
            loadImage(item?.coverUrl)
        }
        holder.getView<TextView>(R.id.name).text = item?.name

        // The item and theater index are captured when the view is bound, and each bind replaces
        // the listener, so a recycled view opens its current item.
        holder.getView<LinearLayout>(R.id.container).setQuickClickListener {
            SkitNavigator.openSkit(
                it.context,
                item,
                theater?.trueIndex,
                4
            )
        }
    }
}
