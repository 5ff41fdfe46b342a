/*
 * Shows the user's chased-skit list in a tab, with paging and refresh handled by the base class
 * and an edit mode for multi-select deletion. The base class fetches pages through loadData and
 * calls onRefreshSuccess, which resets the selection. Deletes go to the view model, and each key
 * list that skitChasingList emits is removed from the adapter by updateListFromData. Chase,
 * playback and login events either patch rows in place or set pendingRefresh, and onResume uses
 * that flag to reload once. Visible rows are reported to SkitEventTracker when scrolling stops and
 * on every resume.
 */
package com.teldalio.mitangtv.ui.bingewatch

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldalio.common.bo.HttpListBo
import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.data.bo.YesOrNoEnum
import com.teldalio.mitangtv.data.bo.skit.SkitChasingBo
import com.teldalio.mitangtv.databinding.FragmentMyBingeWatchLayoutBinding
import com.teldalio.mitangtv.ui.bingewatch.adapter.MyBingeWatchAdapter
import unnamed.ChaseEvent
import unnamed.LoginManager
import unnamed.MovieUserDataManager
import unnamed.Logger
import unnamed.RefreshEvent
import unnamed.RequestParams
import unnamed.SelectionListener
import unnamed.SkitEventTracker
import unnamed.MoviePlayEvent
import unnamed.SkitNavigator
import unnamed.SkitRepository

class MyBingeWatchFragment : BaseTabBingeFragment<SkitChasingBo>() {

    private val viewModel by viewModels<MyBingeWatchViewModel>()

    /**
     * Inflated lazily once, so createExtraView and the later uses of binding share one view tree.
     */
    private val binding by lazy {
        FragmentMyBingeWatchLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Null until initView runs, and members reach it through safe calls, so before that they do
     * nothing.
     */
    private var adapter: MyBingeWatchAdapter? = null

    // Set when the list has to be reloaded the next time the fragment resumes
    private var pendingRefresh = false

    override fun createExtraView(): View = binding.root

    override fun initData() {
        refreshData()
    }

    override fun initView() {
        adapter = MyBingeWatchAdapter().apply {
            // Sends the adapter's all-selected flag and selected count to the base class's
            // updateSelection.
            selectionListener = (object : SelectionListener {
                override fun onSelectionChanged(isAllSelected: Boolean, count: Int) {
                    updateSelection(isAllSelected, count)
                }
            })
            setOnItemClickListener(::onItemClickListener)
        }
        // adapter was assigned just above, so the non-null assertion holds here.
        initList(binding.swipeRefresh, binding.recyclerView, adapter!!)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reports only once scrolling settles, not on every intermediate scroll state.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleItems()
                }
            }
        })
        // Each observer is tied to this fragment as lifecycle owner.
        MovieUserDataManager.observeChasingSet(this) { onSkitChanged(it) }
        MovieUserDataManager.observeMoviePlay(this) { onSkitInfoEvent(it) }
        LoginManager.observeLoginSuccess(this) { onRefreshEvent(it) }
        viewModel.skitChasingList.observe(this) { updateListFromData(it) }
        viewModel.errorData.observe(this) { showToast(it.message) }
    }

    override suspend fun loadData(isRefresh: Boolean, params: RequestParams): HttpResult<HttpListBo<SkitChasingBo>> {
        return SkitRepository.getChasingList(params) as HttpResult<HttpListBo<SkitChasingBo>>
    }

    override fun onRefreshSuccess(data: HttpListBo<SkitChasingBo>) {
        super.onRefreshSuccess(data)
        // A refreshed page holds new items, so the selection goes back to none selected and a
        // count of zero.
        updateSelection(false, 0)
    }

    override fun applyEditMode(isEdit: Boolean) {
        super.applyEditMode(isEdit)
        adapter?.setEditMode(isEdit)
    }

    override fun onDeleteClick() {
        // With nothing listed there is nothing to delete, so the parent is told to leave edit
        // mode.
        if (adapter?.items.isNullOrEmpty()) {
            notifyParentExitEdit()
            return
        }
        // Collects the skioKey of each selected item, and no request is sent when none is
        // selected.
        val selectedKeys = adapter?.items?.filter { it.isSelect }?.map { it.skitInfo.skioKey }
        if (selectedKeys.isNullOrEmpty()) return
        viewModel.delSkitChasing(selectedKeys.toMutableList())
    }

    override fun onSelectAll(isAll: Boolean) {
        adapter?.setAllSelected(isAll)
    }

    override fun getSelectedCount(): Int = adapter?.itemCount ?: 0

    override fun onResume() {
        super.onResume()
        if (pendingRefresh) {
            // The flag is cleared before reloading, so a single resume triggers only one reload.
            pendingRefresh = false
            refreshData(false)
        }
        reportVisibleItems()
    }

    /**
     * Keys with no matching item are skipped. Example: keys [a, b] against items a, b, c leave c
     * and reset the selection, while an emptied list triggers a full refresh.
     */
    private fun updateListFromData(skitKeys: List<String>) {
        skitKeys.forEach {
            val skitChasingBo = adapter?.items?.find { chasingBo ->
                TextUtils.equals(it, chasingBo.skitInfo.skioKey)
            }
            if (skitChasingBo == null) return@forEach
            adapter?.remove(skitChasingBo)
        }
        if (adapter?.items.isNullOrEmpty()) {
            refreshData()
        } else {
            updateSelection(false, 0)
        }
    }

    private fun onItemClickListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val chasingBo = this.adapter?.getItem(position) ?: return
        // In edit mode a tap only toggles selection. Otherwise it clears the new-play marker
        // locally and through the view model, then opens the skit.
        if (editMode) {
            chasingBo.isSelect = !chasingBo.isSelect
            this.adapter?.notifySelectionChanged()
            this.adapter?.notifyDataSetChanged()
        } else {
            if (chasingBo.newPlay.isYes()) {
                chasingBo.newPlay = YesOrNoEnum.NO
                this.adapter?.notifyDataSetChanged()
                viewModel.updateSkitChasing(chasingBo.skitInfo.skioKey)
            }
            SkitNavigator.openSkitFromChasing(requireActivity(), chasingBo)
        }
    }

    private fun reportVisibleItems() {
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        Logger.debug("onReportUmEvent() - firstVisibleItemPosition: $firstVisibleItemPosition, lastVisibleItemPosition: $lastVisibleItemPosition")
        // NO_POSITION means no rows are laid out, so there is nothing to report.
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION || lastVisibleItemPosition == RecyclerView.NO_POSITION) return
        runCatching {
            // The +1 makes the last visible row inclusive: first 2 and last 5 report items 2 to 5.
            // runCatching logs, rather than throws, when the positions run past the item list.
            SkitEventTracker.reportChasingList(adapter?.items?.subList(firstVisibleItemPosition, lastVisibleItemPosition + 1))
        }.onFailure {
            Logger.error(it)
        }
    }

    /**
     * A chased skit that is not in the list can't be added locally, so the list reloads on the
     * next resume. If removing a matching item empties the list, the next resume reloads it too.
     */
    private fun onSkitChanged(event: ChaseEvent) {
        val skitChasingBo = adapter?.items?.find {
            TextUtils.equals(it.skitInfo.skioKey, event.skitInfo.skioKey)
        }
        if (skitChasingBo == null) {
            pendingRefresh = true
        } else {
            adapter?.remove(skitChasingBo)
            if (adapter?.items.isNullOrEmpty()) pendingRefresh = true
        }
    }

    private fun onSkitInfoEvent(it: MoviePlayEvent) {
        applySkitUpdate(it)
    }

    private fun applySkitUpdate(event: MoviePlayEvent) {
        val list = adapter?.items ?: return
        // Only skits already in the list are updated, and other events are ignored.
        val item = list.firstOrNull { TextUtils.equals(event.skitInfo.skioKey, it.skitInfo.skioKey) } ?: return
        // Without series info the row can't be patched, so a reload is deferred to the next
        // resume.
        if (event.skitSeriesInfo == null) {
            pendingRefresh = true
            return
        }
        item.skitInfo = event.skitInfo
        item.skitSeriesInfo = event.skitSeriesInfo
        // The skit was just played, so its new-play marker is cleared.
        if (item.newPlay == YesOrNoEnum.YES) {
            item.newPlay = YesOrNoEnum.NO
        }
        adapter?.notifyDataSetChanged()
    }

    private fun onRefreshEvent(it: RefreshEvent) {
        scrollToTop()
        refreshData()
    }

    private fun scrollToTop() {
        // Scrolling an empty list is skipped.
        if (adapter?.items.isNullOrEmpty()) return
        binding.recyclerView.scrollToPosition(0)
    }

}
