/*
 * Keeps the chasing state of skits in theater lists in step with a change made elsewhere. It first
 * copies the new state into the SkitTheaterBo and SkitInfoBo objects, then refreshes either
 * adapter items or the bound views directly. updateChasingStatus and resetChasing only change
 * those data objects, and the refresh methods read the same objects back, so the data must be
 * updated before any refresh. refreshVisibleItems rebinds the visible outer rows and then walks
 * into each row's nested ranking list through refreshRankingItems.
 */
package unnamed

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.YesOrNoEnum
import com.teldalio.mitangtv.data.bo.skit.SkitInfoBo
import com.teldalio.mitangtv.data.bo.skit.SkitTheaterBo
import com.teldalio.mitangtv.ui.theater.adapter.MovieRankingListItemAdapter
import com.teldalio.mitangtv.ui.theater.adapter.SquareAdapter

object ChasingViewUpdater {

    /**
     * Refreshes every item except the one at position, and a null position refreshes the whole
     * data set. For example, with 5 items and position 2, the ranges 0..1 and 3..4 are refreshed.
     */
    fun notifyItemsChanged(position: Int?, adapter: SquareAdapter) {
        if (position == null) {
            adapter.notifyDataSetChanged()
            return
        }

        // Position 0 has nothing before it, so only the range after it is refreshed.
        if (position == 0) {
            adapter.notifyItemRangeChanged(1, adapter.itemCount - 1)
        } else {
            adapter.notifyItemRangeChanged(0, position)
            adapter.notifyItemRangeChanged(position + 1, adapter.itemCount - position - 1)
        }
    }

    /**
     * Copies the chasing flag and chasing user count from skitInfo onto every matching skit in
     * every theater. The same key can appear in several theaters, and each match is updated.
     */
    fun updateChasingStatus(list: List<SkitTheaterBo>, skitInfo: SkitInfoBo) {
        list.forEach {
            it.skitInfoList.forEach { skitInfoBo ->
                if (TextUtils.equals(skitInfoBo.skioKey, skitInfo.skioKey)) {
                    skitInfoBo.skitStatus.chasing = skitInfo.skitStatus.chasing
                    skitInfoBo.chasingUserNum = skitInfo.chasingUserNum
                }
            }
        }
    }

    /**
     * Marks every skit whose skioKey is in skioKeyList as not chased, across all theaters. Keys
     * with no match are ignored.
     */
    fun resetChasing(list: List<SkitTheaterBo>, skioKeyList: MutableList<String>) {
        // Flattens the skits of all theaters first, so each key is checked against one list.
        val allSkits = mutableListOf<SkitInfoBo>()
        list.forEach { allSkits.addAll(it.skitInfoList) }
        skioKeyList.forEach {
            val removeSkitList = mutableListOf<SkitInfoBo>()
            allSkits.forEach { skit ->
                if (TextUtils.equals(it, skit.skioKey)) {
                    removeSkitList.add(skit)
                }
            }
            removeSkitList.forEach {
                it.setChasinged(YesOrNoEnum.NO)
            }
        }
    }

    /**
     * Rebinds the chasing icon and chasing-user text of on-screen rows without an adapter refresh.
     * Indexes into list are taken to match layout positions, and the layout manager must be a
     * LinearLayoutManager for the cast to hold.
     */
    fun refreshVisibleItems(recyclerView: RecyclerView, list: List<SkitTheaterBo>) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
            // Positions in the visible range that have no laid-out holder give null and are
            // skipped.
            val viewHolder = recyclerView.findViewHolderForLayoutPosition(i)
            if (viewHolder != null) {
                val theaterBo = list[i]
                // Each row shows only its first skit. An empty skitInfoList leaves the icon
                // unselected and the text null.
                val skitBo = theaterBo.skitInfoList.firstOrNull()
                if (viewHolder is QuickViewHolder) {
                    viewHolder.getViewOrNull<ImageView>(R.id.ivIcon)?.isSelected = skitBo?.isChasinged == true
                    viewHolder.getViewOrNull<TextView>(R.id.tvMsg)?.text = skitBo?.chasingUserCountText
                    val rcvRanking = viewHolder.getViewOrNull<RecyclerView>(R.id.rcvRanking)
                    refreshRankingItems(rcvRanking)
                }
            }
        }
    }

    /**
     * Does the same visible-range rebind for a nested ranking list, reading its skits from a
     * MovieRankingListItemAdapter. A null view returns at once.
     */
    fun refreshRankingItems(recyclerView: RecyclerView?) {
        if (recyclerView == null) {
            return
        }
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        // Copies the adapter's items so that visible positions can index into them.
        val data = mutableListOf<SkitInfoBo>()
        val list = recyclerView.adapter
        if (list is MovieRankingListItemAdapter) {
            data.addAll(list.items)
        }

        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
            val viewHolder = recyclerView.findViewHolderForLayoutPosition(i)
            if (viewHolder != null) {
                val skitBo = data[i]
                if (viewHolder is QuickViewHolder) {
                    viewHolder.getViewOrNull<TextView>(R.id.tvChasing)?.isSelected = skitBo.isChasinged
                    viewHolder.getViewOrNull<TextView>(R.id.tvMsg)?.text = skitBo?.chasingUserCountText
                }
            }
        }
    }
}
