/*
 * Shows a paged list of theater skits with inline video playback, loading each page through
 * SkitRepository and handing it to the base list fragment. initView wires the layout manager,
 * adapter and list, then subscribes to chasing, login, browse-task and reward events that patch
 * adapter items or show and hide the browse-task view. The browsePending flag is set when a
 * browse-task event arrives, cleared on cancel, and consumed by the next drag to start the task.
 * Lifecycle callbacks pause, resume and stop the adapter's player and set or clear the page name.
 */
package com.teldalio.mitangtv.ui.theater

import android.view.View
import androidx.fragment.app.viewModels
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView
import com.teldalio.common.base.list.SimpleBaseMnListFragment
import com.teldalio.common.bo.HttpListBo
import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.data.bo.skit.SkitTheaterBo
import com.teldalio.mitangtv.databinding.FragmentDashboardBinding
import com.teldalio.mitangtv.ui.theater.adapter.SquareAdapter
import com.teldalio.mitangtv.ui.theater.widget.BrowseTasksView
import com.teldalio.mitangtv.ui.theater.widget.VideoLinearLayoutManager
import unnamed.BrowseFrameHelper
import unnamed.ChasingViewUpdater
import unnamed.ClaimBrowseRewardsEvent
import unnamed.EventBus
import unnamed.ListCountHelper
import unnamed.LoginManager
import unnamed.MovieUserDataManager
import unnamed.AnalyticsManager as PageNameProvider
import unnamed.RequestParams
import unnamed.SkitRepository
import unnamed.TaskTheaterBrowEvent
import unnamed.TheaterBrowseTasksHelper
import unnamed.gone
import unnamed.ChasingDeleteEvent

@UnstableApi
class SmallTheaterFragment :
    SimpleBaseMnListFragment<SkitTheaterBo>() {

    /**
     * True from a browse-task event until that task is cancelled or the user starts a drag; it
     * gates a single TheaterBrowseTasksHelper.startTask call.
     */
    private var browsePending = false
    private val viewModel: SmallTheaterViewModel by viewModels()
    /**
     * Lazy, so createExtraView and initView share the one binding inflated on first access.
     */
    private val binding by lazy {
        FragmentDashboardBinding.inflate(layoutInflater)
    }

    private lateinit var mAdapter: SquareAdapter
    private lateinit var linearLayoutManager: VideoLinearLayoutManager

    override fun createExtraView(): View {
        return binding.root
    }


    override fun initData() {
        refreshData()
    }

    override fun initView() {
        linearLayoutManager = VideoLinearLayoutManager(context)
        binding.recyclerView.layoutManager = linearLayoutManager

        BrowseFrameHelper.attach(activity, binding.containerView)
        mAdapter = SquareAdapter(binding.recyclerView)
        initList(binding.swipeRefresh, binding.recyclerView, mAdapter)
        setRetryListener {
            refreshData()
        }
        // Chasing changes are written into the adapter items first, then the visible rows are
        // refreshed and the adapter is notified relative to its play position.
        MovieUserDataManager.observeChasingSet(this) { event ->
            ChasingViewUpdater.updateChasingStatus(mAdapter.items, event.skitInfo)
            ChasingViewUpdater.refreshVisibleItems(binding.recyclerView, mAdapter.items)
            ChasingViewUpdater.notifyItemsChanged(mAdapter.getPlayPosition(), mAdapter)
        }
        EventBus.get<ChasingDeleteEvent>("movie_chasing_delete").observe(this) { event ->
            ChasingViewUpdater.resetChasing(mAdapter.items, event.skioKeys.toMutableList())
            ChasingViewUpdater.refreshVisibleItems(binding.recyclerView, mAdapter.items)
            mAdapter.notifyDataSetChanged()
        }
        LoginManager.observeLoginSuccess(this) {
            // Scrolling to the top before reloading keeps the refreshed first page in view after
            // login.
            scrollToTop()
            refreshData()
        }

        // 取消状态
        binding.browseTasks.onCancelCallback = object : BrowseTasksView.CancelCallback {
            override fun onCancel() {
                browsePending = false
            }
        }

        // 浏览状态
        EventBus.get<TaskTheaterBrowEvent>("task_theater_brow").observe(this) {
            browsePending = true
            binding.browseTasks.startTask()
        }

        // 恢复任务
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only the start of a drag counts, so settling and idle states leave the flag
                // alone; clearing it before starting means repeated drags start the task once.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (browsePending) {
                        browsePending = false
                        TheaterBrowseTasksHelper.startTask()
                    }
                }
            }
        })
        EventBus.get("claim_browse_rewards_key", ClaimBrowseRewardsEvent::class.java)
            .observe(this) {
                // Claiming the browse reward hides the task view.
                binding.browseTasks.gone()
            }
    }

    override suspend fun loadData(
        first: Boolean,
        params: RequestParams
    ): HttpResult<HttpListBo<SkitTheaterBo>> {
        // The repository result is cast, unchecked, to the list type the base class expects.
        return SkitRepository.getTheaterList(params) as HttpResult<HttpListBo<SkitTheaterBo>>
    }

    override fun onRefreshSuccess(data: HttpListBo<SkitTheaterBo>) {
        // A refresh replaces the list, so its rows count from 0.
        ListCountHelper.recordCount(data, 0)
        super.onRefreshSuccess(data)
    }

    override fun onLoadMoreSuccess(data: HttpListBo<SkitTheaterBo>) {
        // Playback is cleared before the new page is appended; the listener set next refreshes
        // playback when the layout manager reports that layout is done.
        mAdapter.clearPlayback()
        // Assigning layoutListener replaces any earlier listener, so repeated page loads do not
        // stack listeners.
        attachScrollListener(linearLayoutManager)
        // The size is read before super appends the page, so it counts only the items already
        // shown.
        ListCountHelper.recordCount(data, mAdapter.items.size)
        super.onLoadMoreSuccess(data)
    }

    private fun scrollToTop() {
        // An empty list has no position 0 to scroll to.
        if (mAdapter.items.isEmpty()) return
        binding.recyclerView.scrollToPosition(0)
    }

    private fun attachScrollListener(linearLayoutManager: VideoLinearLayoutManager) {
        linearLayoutManager.layoutListener = object :
            VideoLinearLayoutManager.LayoutCompletedListener {
            override fun onReady() {
                mAdapter.refreshPlayback()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is stopped when the view is destroyed, whereas onPause only pauses it so
        // onResume can continue.
        mAdapter.stopPlayer()
    }

    override fun onPause() {
        super.onPause()
        mAdapter.pausePlayer()
        PageNameProvider.clearPageName()
        // The browse task is paused while the page is hidden and reset when it returns.
        TheaterBrowseTasksHelper.pause()
    }

    override fun onResume() {
        super.onResume()
        mAdapter.resumePlayer()
        PageNameProvider.setPageName("剧场")
        TheaterBrowseTasksHelper.reset()
    }

}
