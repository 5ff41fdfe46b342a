/*
 * Shows the paged list of short dramas the user has played, as a tab whose base class drives
 * paging, edit mode and selection. Pages come from SkitRepository through loadData, and deleting
 * in edit mode sends the selected keys to the view model, whose records result then prunes the
 * adapter. Play, chasing, chasing-delete and login events observed in initView keep rows current
 * without a full reload. A played drama moves to the top, and chasing flags are patched in place.
 * Visible rows are reported to SkitEventTracker when scrolling stops and on every resume.
 */
package com.teldalio.mitangtv.ui.bingewatch

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldalio.common.bo.HttpListBo
import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.data.bo.YesOrNoEnum
import com.teldalio.mitangtv.data.bo.skit.SkitPlayBo
import com.teldalio.mitangtv.databinding.FragmentVideosPlayRecordLayoutBinding
import com.teldalio.mitangtv.ui.bingewatch.adapter.VideosPlayRecordAdapter
import unnamed.SelectionListener
import unnamed.ChasingDeleteEvent
import unnamed.EventBus
import unnamed.LoginManager
import unnamed.Logger
import unnamed.MovieUserDataManager
import unnamed.RequestParams
import unnamed.MoviePlayEvent
import unnamed.SkitEventTracker
import unnamed.SkitNavigator
import unnamed.SkitRepository

/** 我看过的短剧列表页 */
class VideosPlaybackRecordFragment :
    BaseTabBingeFragment<SkitPlayBo>() {

    private val viewModel: VideosPlaybackRecordViewModel by viewModels()
    /**
     * Inflated on first use, so createExtraView and initView share one view tree.
     */
    private val binding: FragmentVideosPlayRecordLayoutBinding
            by lazy { FragmentVideosPlayRecordLayoutBinding.inflate(layoutInflater) }
    /**
     * Null until initView runs, so calls made before then do nothing through the safe calls.
     */
    private var adapter: VideosPlayRecordAdapter? = null
    /**
     * Set when a play event arrives without series info, so onResume knows to reload once.
     */
    private var needsRefresh = false

    override fun createExtraView(): View = binding.root

    override suspend fun loadData(
        refresh: Boolean,
        params: RequestParams
    ): HttpResult<HttpListBo<SkitPlayBo>> = SkitRepository.getPlayList(params) as HttpResult<HttpListBo<SkitPlayBo>>

    override fun onLoadMoreSuccess(data: HttpListBo<SkitPlayBo>) {
        super.onLoadMoreSuccess(data)
        // Rows from a new page arrive unselected, so the selection is counted again over all rows.
        adapter?.notifySelectionChanged()
    }

    /**
     * An empty list just leaves edit mode. Otherwise the keys of the selected rows go to the view
     * model, and the rows are removed only when its records result reaches removeSkits.
     */
    override fun onDeleteClick() {
        val list = adapter?.items.orEmpty()
        if (list.isEmpty()) {
            notifyParentExitEdit()
            return
        }
        val ids = list.filter { it.isSelect }.map { it.skitInfo.skioKey }.toMutableList()
        viewModel.deleteSkitPlays(ids)
    }

    override fun getSelectedCount(): Int = adapter?.itemCount ?: 0

    override fun onSelectAll(selected: Boolean) {
        adapter?.setAllSelected(selected)
    }

    override fun applyEditMode(enabled: Boolean) {
        super.applyEditMode(enabled)
        // 同步编辑状态到列表适配器
        adapter?.setEditMode(enabled)
    }

    override fun initView() {
        adapter = VideosPlayRecordAdapter().apply {
            selectionListener = SelectionListener { isEdit, selectCount ->
                updateSelection(isEdit, selectCount)
            }
        }
        adapter?.setOnItemClickListener { _, _, position ->
            handleItemClick(position)
        }
        initList(binding.swipeRefresh, binding.recyclerView, adapter!!)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleItems()
                }
            }
        })
        // Only the row with the same skioKey gets the new skitInfo. A key not in the list changes
        // nothing, but the list still redraws.
        MovieUserDataManager.observeChasingSet(this) {
            val skitPlayBo = adapter?.items?.find { itr ->
                TextUtils.equals(it.skitInfo.skioKey, itr.skitInfo.skioKey)
            }
            skitPlayBo?.skitInfo = it.skitInfo
            adapter?.notifyDataSetChanged()
        }
        MovieUserDataManager.observeMoviePlay(this) {
            updateOnMoviePlayChanged(it)
        }
        LoginManager.observeLoginSuccess(this) {
            scrollToTop()
            refreshData()
        }

        // Each deleted key clears the chasing flag on its row, and keys with no row are skipped.
        EventBus.get<ChasingDeleteEvent>("movie_chasing_delete").observe(this) {
            it.skioKeys.forEach { key ->
                val skitPlayBo = adapter?.items?.find { itr ->
                    TextUtils.equals(key, itr.skitInfo.skioKey)
                }
                skitPlayBo?.skitInfo?.skitStatus?.chasing = YesOrNoEnum.NO
            }
            adapter?.notifyDataSetChanged()
        }
        viewModel.records.observe(this) {
            removeSkits(it)
        }

        viewModel.errorData.observe(this) {
            showToast(it.message)
        }
    }

    override fun initData() {
        refreshData()
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            needsRefresh = false
            refreshData(false)
        }
        reportVisibleItems()
    }

    /**
     * Rows are matched by skioKey, and keys that are already gone are ignored.
     */
    private fun removeSkits(skioKeys: List<String?>?) {
        skioKeys?.forEach { skioKey ->
            val skitPlayBo = adapter?.items?.find {
                TextUtils.equals(skioKey, it.skitInfo.skioKey)
            }
            if (skitPlayBo != null) {
                adapter?.remove(skitPlayBo)
            }
        }
        val isEmpty = adapter?.items.isNullOrEmpty()
        // Removing every row triggers a reload from the first page. Otherwise the selection is
        // reported as not editing with a count of 0.
        if (isEmpty) {
            refreshData()
        } else {
            updateSelection(false, 0)
        }
    }

    private fun handleItemClick(position: Int) {
        val item = adapter?.getItem(position) ?: return
        // In edit mode a tap flips the row's selection instead of opening it. The selection count
        // and the row drawing are both refreshed.
        if (editMode) {
            item.isSelect = !item.isSelect
            adapter?.notifySelectionChanged()
            adapter?.notifyDataSetChanged()
            return
        }
        val activity = requireActivity()
        SkitNavigator.openSkitFromPlay(activity, item)
    }

    private fun reportVisibleItems() {
        val rv = binding.recyclerView
        val layoutManager = rv.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        Logger.instance.info(
            "onReportUmEvent() - firstVisibleItemPosition: $firstVisibleItemPosition, lastVisibleItemPosition: $lastVisibleItemPosition"
        )
        // Either position is NO_POSITION when nothing is laid out, for example on an empty list.
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION ||
            lastVisibleItemPosition == RecyclerView.NO_POSITION
        ) return
        try {
            // subList's end is exclusive, hence the +1. First 2 and last 5 report rows 2 to 5,
            // four items. If the positions run past the items, subList throws, and the error is
            // logged instead of crashing.
            val subList = adapter?.items?.subList(
                firstVisibleItemPosition,
                lastVisibleItemPosition + 1
            )
            SkitEventTracker.reportPlayList(subList)
        } catch (throwable: Throwable) {
            Logger.instance.error(throwable)
        }
    }

    private fun updateOnMoviePlayChanged(moviePlayEvent: MoviePlayEvent) {
        val seriesInfo = moviePlayEvent.skitSeriesInfo
        // With no series info the row can't be rebuilt here, so the list reloads on the next
        // resume.
        if (seriesInfo == null) {
            needsRefresh = true
            return
        }
        val existMovie = adapter?.items?.find {
            TextUtils.equals(moviePlayEvent.skitInfo.skioKey, it.skitInfo.skioKey)
        }
        if (existMovie == null) {
            // The empty state is swapped for the list before the first row is inserted.
            if (adapter?.items.isNullOrEmpty()) showContent()
            val skitPlayBo =
                SkitPlayBo(moviePlayEvent.skitInfo, moviePlayEvent.skitSeriesInfo, false)
            // A drama not yet in the list goes to the top, unselected.
            adapter?.add(0, skitPlayBo)
            return
        }

        // 先从原有位置移除，确保数据更新后重新插入到顶部
        adapter?.remove(existMovie)
        // Both fields are replaced while the row is detached, and the same object is then
        // reinserted at position 0.
        existMovie.skitInfo = moviePlayEvent.skitInfo
        existMovie.skitSeriesInfo = moviePlayEvent.skitSeriesInfo

        // 再次添加到首位，保持顶部
        adapter?.add(0, existMovie)
    }

    private fun scrollToTop() {
        // Scrolling is skipped when there are no rows.
        val firstVisibleItemPosition = adapter?.items.isNullOrEmpty()
        if (firstVisibleItemPosition) return
        binding.recyclerView.scrollToPosition(0)
    }
}
