/*
 * Provides the shared list behaviour for screens whose rows can be picked and removed in an edit
 * mode. Each row's item_layout is shifted left by 40dp outside edit mode and slid back to 0 in it.
 * The offset is animated for rows already on screen and set directly when a row attaches, so rows
 * scrolled in later match the mode. Selection lives in each item's isSelect flag. Subclasses
 * toggle that flag from their bind code and then call notifySelectionChanged so the listener gets
 * the select-all state and the count. Leaving edit mode clears every flag once the slide-out ends.
 */
package com.teldalio.mitangtv.ui.bingewatch.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.skit.SkitInfoBo
import com.teldalio.mitangtv.data.bo.skit.SkitSeriesInfoBo
import unnamed.DensityUtils
import unnamed.Logger
import unnamed.ResourceUtils
import unnamed.Selectable
import unnamed.SelectionListener
import unnamed.SpannableTextBuilder

abstract class BaseEditDeleteAdapter<T : Selectable>(@LayoutRes private val layoutRes: Int) :
    BaseQuickAdapter<T, QuickViewHolder>() {

    private var editMode = false
    /**
     * Hidden offset for rows outside edit mode; the rows use -swipeDistance as their translationX.
     */
    private val swipeDistance = DensityUtils.dp2px(40).toFloat()
    var selectionListener: SelectionListener? = null

    fun setEditMode(edit: Boolean) {
        this.editMode = edit
        showEditModeItemAnim()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(layoutRes, parent)
    }

    /**
     * Counts items with isSelect set and compares that count with the list size. With 5 items and
     * 5 selected it reports (true, 5). An empty list reports (true, 0), since 0 equals 0.
     */
    fun notifySelectionChanged() {
        val selectedItems = ArrayList<T>()
        items.forEach {
            if (it.isSelect) selectedItems.add(it)
        }
        val selectSize = selectedItems.size
        val isSelectAll = selectSize == items.size
        selectionListener?.onSelectionChanged(isSelectAll, selectedItems.size)
    }

    /**
     * Rebinds every row with notifyDataSetChanged so that each select icon shows the new flag; it
     * does not call notifySelectionChanged.
     */
    fun setAllSelected(isSelect: Boolean) {
        items.forEach {
            it.isSelect = isSelect
        }
        notifyDataSetChanged()
    }

    // Slides the visible items in or out of edit mode; leaving edit mode clears the selection.
    fun showEditModeItemAnim() {
        // The cast requires the attached RecyclerView to use a LinearLayoutManager. Only rows
        // between the first and last visible positions are animated here.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        val lastPosition = layoutManager.findLastVisibleItemPosition()

        for (position in firstPosition..lastPosition) {
            val viewHolder = recyclerView.findViewHolderForLayoutPosition(position)
            if (viewHolder == null) {
                Logger.e("showEditModeItemAnim(): $position view holder is null")
                continue
            }
            // Holders of other types are passed over without an animation.
            if (viewHolder !is QuickViewHolder) continue
            val itemLayout = viewHolder.getViewOrNull<LinearLayout>(R.id.item_layout)
            if (itemLayout == null) {
                Logger.e("showEditModeItemAnim(): itemLayout is null")
                continue
            }
            if (editMode) {
                itemLayout.animate()
                    .translationX(0f)
                    .setDuration(250)
                    .start()
            } else {
                // The selection is cleared only after the slide-out finishes, so the selected
                // icons stay visible while they move off screen.
                itemLayout.animate()
                    .translationX(-swipeDistance)
                    .setDuration(250)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            setAllSelected(false)
                        }
                    })
                    .start()
            }
        }
    }

    /**
     * Recycled or newly shown rows take the current mode's offset at once, with no animation, so
     * they line up with the rows animated in showEditModeItemAnim.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is QuickViewHolder) {
            val itemLayout = holder.getView<LinearLayout>(R.id.item_layout)
            if (editMode) {
                itemLayout.translationX = 0f
            } else {
                itemLayout.translationX = -swipeDistance
            }
        }
    }

    /**
     * With no series info, this returns the un-watched string. Otherwise watchNumTxt is put into
     * the up-to format, and that text plus the episode number text go into the add-episode format.
     * Only the watchNumTxt part is then given the primary item colour.
     */
    fun buildEpisodeText(skitInfoBo: SkitInfoBo, skitSeriesInfoBo: SkitSeriesInfoBo?): CharSequence {
        if (skitSeriesInfoBo == null) {
            return ResourceUtils.getString(R.string.episode_un_watch_txt)
        }
        val watchNumTxt = skitSeriesInfoBo.getWatchNumTxt()
        val a = ResourceUtils.getString(R.string.up_to_format_txt, watchNumTxt)
        val b = ResourceUtils.getString(R.string.add_episode_format_txt, a, skitInfoBo.episodeNumTxt)
        return SpannableTextBuilder(b)
            .setColor(R.color.color_uc_item_primary, watchNumTxt)
            .build()
    }
}
