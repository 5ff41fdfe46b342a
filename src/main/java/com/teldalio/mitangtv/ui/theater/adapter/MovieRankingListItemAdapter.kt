/*
 * Binds ranked skit items, showing the cover, name, follow count, episode text, a 1-based rank and
 * a nested list of labels. It also handles a follow toggle and a container tap that opens the skit
 * with source code 3. A follow tap reports an event only when the item was not already followed,
 * then passes the item to MovieUserDataManager.chase. The selected state of the follow button
 * comes from isChasinged at bind time.
 */
package com.teldalio.mitangtv.ui.theater.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.skit.SkitInfoBo
import com.teldalio.mitangtv.data.bo.skit.SkitTheaterBo
import unnamed.MovieUserDataManager
import unnamed.SkitEventTracker
import unnamed.SkitNavigator
import unnamed.DensityUtils
import unnamed.loadImage
import unnamed.setQuickClickListener

class MovieRankingListItemAdapter(val theater: SkitTheaterBo?) :
    BaseQuickAdapter<SkitInfoBo, QuickViewHolder>() {
    private val coverWidth = DensityUtils.dp2px(72)
    /**
     * The height is the width divided by 0.7 and truncated, so a 216 px width gives 308 px.
     */
    private val coverHeight = (coverWidth / 0.7f).toInt()

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder =
        QuickViewHolder(R.layout.movie_theater_item_3, parent)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SkitInfoBo?) {
        holder.getView<View>(R.id.coverContainer).updateLayoutParams<ViewGroup.MarginLayoutParams> {
            width = coverWidth
            height = coverHeight
        }
        // The rank comes from an equality search in items, not from position. Equal items
        // therefore share the rank of the first match, and an item that is not found gives -1,
        // which shows as "0". The third item gives index 2, which shows as "3".
        val index = items.indexOf(item)
        holder.getView<RoundedImageView>(R.id.img).apply {
            loadImage(item?.coverUrl)
        }
        holder.getView<TextView>(R.id.name).text = item?.name
        holder.getView<TextView>(R.id.chaseCount).text = item?.chasingUserCountText
        holder.getView<TextView>(R.id.episodeNum).text = item?.episodeNumTxt
        holder.getView<TextView>(R.id.rank).text = "${index + 1}"


        // A new label adapter is built on every bind, with a different background from the label
        // adapter's default.
        val movieLabelAdapter = MovieLabelAdapter(R.drawable.rectangle_53354afe_c98b4bff_radius4)

        holder.getView<RecyclerView>(R.id.rvLabel).apply {
            adapter = movieLabelAdapter
            movieLabelAdapter.submitList(item?.getNewLabelTextList())
        }

        holder.getView<TextView>(R.id.chase).apply {
            isSelected = item?.isChasinged == true
            setQuickClickListener {
                if (item == null) return@setQuickClickListener
                // only report when the item is being followed, not unfollowed
                if (!isSelected) {
                    SkitEventTracker.reportTheaterFollow(
                        item,
                        theater?.trueIndex,
                        3
                    )
                }
                MovieUserDataManager.chase(item)
            }
        }

        holder.getView<LinearLayout>(R.id.container).setQuickClickListener {
            SkitNavigator.openSkit(
                it.context,
                item,
                theater?.trueIndex,
                3
            )
        }
    }
}
