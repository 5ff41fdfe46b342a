/*
 * Vertical, page-per-item feed of recommended titles: each page is a fragment built by
 * HomeMovieAdapter, and the data comes from HomeViewModel, which answers through the HomeView
 * callbacks onRmdList and onRmdListError. On creation the list and paging cursor are restored from
 * saved state when present; otherwise a first load starts, and paging continues as the user nears
 * the end. Event-bus, login and task-config observers trigger refreshes, update chasing flags in
 * the loaded items, or redraw the welfare-center entry and its unread dot.
 */
package com.teldalio.mitangtv.ui.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.teldalio.common.base.BaseVMFragment
import com.teldalio.common.bo.HttpErrorData
import com.teldalio.common.bo.HttpListBo
import com.teldalio.common.utils.ViewPager2OverScrollListener
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.YesOrNoEnum
import com.teldalio.mitangtv.data.bo.skit.SkitRmdInfoBo
import com.teldalio.mitangtv.data.bo.task.TaskConfBo
import com.teldalio.mitangtv.data.sp.InstallSp
import com.teldalio.mitangtv.data.sp.TaskConfSp
import com.teldalio.mitangtv.databinding.FragmentHomeBinding
import com.teldalio.mitangtv.ui.activity.task.WelfareCenterActivity

import unnamed.HomeRefreshEvent
import unnamed.HomeView
import unnamed.Logger
import unnamed.LoginManager
import unnamed.ChasingDeleteEvent
import unnamed.AnalyticsManager as PageNameProvider
import unnamed.RefreshEvent
import unnamed.ResourceUtils
import unnamed.TheaterBrowseTasksHelper
import unnamed.EventBus
import unnamed.ViewPagerHelper
import unnamed.setErrorRetry
import unnamed.setQuickClickListener
import unnamed.setVisibleIf

@SuppressLint("UnsafeOptInUsageError")
class HomeFragment : BaseVMFragment<HomeView, HomeViewModel>(), HomeView {

    private val binding by lazy { FragmentHomeBinding.inflate(layoutInflater) }

    companion object {}

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    private val movieAdapter by lazy {
        HomeMovieAdapter(childFragmentManager, lifecycle)
    }

    override fun createExtraView(): View {
        return binding.root
    }

    override fun initData() {
        // Restoring needs a non-empty saved list; the saved cursor goes back to the view model so
        // paging resumes where it stopped, while a missing bundle or an empty list falls back to a
        // fresh load.
        savedInstanceState?.let {
            val list = it.getParcelableArrayList<SkitRmdInfoBo>("movie_list") ?: emptyList()
            val next = it.getString("next")
            Logger.d("initData: $next")
            val listNow = mutableListOf<SkitRmdInfoBo>()
            listNow.addAll(list)
            if (listNow.isNotEmpty()) {
                binding.multiStateView.showContent()
                movieAdapter.setItems(listNow)
                viewModel.nextCursor = next
            } else {
                showLoadFailed()
            }
        } ?: run {
            showLoadFailed()
        }
        TaskConfSp.updateConf()
    }

    override fun initView() {
        binding.viewPager2.orientation = RecyclerView.VERTICAL
        binding.viewPager2.adapter = movieAdapter
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.welfareCenterContainer.setQuickClickListener {
            WelfareCenterActivity.start(getHostActivity())
        }
        binding.viewPager2.offscreenPageLimit = 1
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Asks for more when the selected page is one of the last two: with 10 items,
                // positions 8 and 9 trigger loadMore.
                if (position >= movieAdapter.getSize() - 2) {
                    viewModel.loadMore()
                }
            }
        })
        ViewPager2OverScrollListener(
            binding.viewPager2,
            object : ViewPager2OverScrollListener.OverScrollCallback {
                override fun onOverScroll() {
                    Logger.d("onOverScroll")
                }
            })
        binding.multiStateView.setErrorRetry {
            showLoadFailed()
        }
        ViewPagerHelper.setup(binding.viewPager2, R.id.mini_player_view)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        EventBus.get<HomeRefreshEvent>("home_refresh").observe(this) {
            onRefreshEvent(it)
        }
        LoginManager.observeLoginSuccess(this) {
            onRefreshDone(it)
        }
        EventBus.get<ChasingDeleteEvent>("movie_chasing_delete").observe(this) {
            onMovieChasingDelete(it)
        }
        TaskConfSp.observer(this) {
            onTaskConfChanged(it)
        }
    }

    override fun onRmdList(resultList: HttpListBo<SkitRmdInfoBo>, nextCursor: String?) {
        Logger.d("onRmdList: ${resultList.list?.size} --> $nextCursor")
        binding.multiStateView.showContent()
        binding.swipeRefresh.isRefreshing = false
        val rmdListReal = resultList.list()
        // A null or empty cursor replaces the whole list, and any other value appends to it; the
        // empty view is shown only if the adapter is still empty afterwards.
        if (TextUtils.isEmpty(nextCursor)) {
            movieAdapter.setItems(rmdListReal)
        } else {
            movieAdapter.addItems(rmdListReal)
        }
        if (movieAdapter.getSize() == 0) {
            binding.multiStateView.showEmpty(2131231022, ResourceUtils.getString(2131951877))
        }
    }

    override fun onRmdListError(error: HttpErrorData) {
        Logger.d("onRmdListError: $error")
        binding.swipeRefresh.isRefreshing = false
        // Errors replace the screen only when nothing is shown; otherwise the current pages stay
        // and only the spinner stops.
        if (movieAdapter.getSize() == 0) {
            binding.multiStateView.showError()
        }
    }

    private fun onRefreshEvent(event: HomeRefreshEvent) {
        // Skips the event while a refresh is already running, so repeated events do not start
        // overlapping requests.
        if (binding.swipeRefresh.isRefreshing) {
            return
        }
        binding.swipeRefresh.isRefreshing = true
        viewModel.refresh()
    }

    /**
     * 登陆刷新
     */
    private fun onRefreshDone(it: RefreshEvent) {
        // Clearing first drops the old pages, so the loading view is shown while the refreshed
        // list is fetched.
        movieAdapter.clearItems()
        binding.multiStateView.showLoading()
        viewModel.refresh()
        refreshWelfareEntry()
        TaskConfSp.updateConf()
    }

    /**
     * 在追页面的删除
     */
    private fun onMovieChasingDelete(event: ChasingDeleteEvent) {
        // Each deleted key marks the first loaded item with that key as not chased; keys absent
        // from the feed are ignored, and no adapter notification is sent.
        for (key in event.skioKeys) {
            val item =
                movieAdapter.getItems().firstOrNull { TextUtils.equals(key, it.skitInfo.skioKey) }
            item?.let {
                it.skitInfo?.setChasinged(YesOrNoEnum.NO)
            }
        }
    }

    private fun onTaskConfChanged(it: TaskConfBo?) {
        refreshWelfareEntry()
    }

    override fun onPause() {
        super.onPause()
        // The page name set in onResume is cleared here, so it applies only while this page is
        // resumed.
        PageNameProvider.clearPageName()
    }

    override fun onResume() {
        super.onResume()
        PageNameProvider.setPageName("推荐")
        TheaterBrowseTasksHelper.onTabPageEntered(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves every loaded item and the cursor under the keys that initData reads back.
        val list = mutableListOf<SkitRmdInfoBo>()
        list.addAll(movieAdapter.getItems())
        outState.putParcelableArrayList("movie_list", ArrayList(list))
        outState.putString("next", viewModel.nextCursor)
    }

    override fun onStart() {
        super.onStart()
        refreshWelfareEntry()
    }

    private fun refreshWelfareEntry() {
        binding.welfareCenterContainer.setVisibleIf(TaskConfSp.showEnter())
        // The dot shows when there are unread items or InstallSp.isWelfareCenterTip is true.
        binding.unreadPoint.setVisibleIf(TaskConfSp.unreadNum() > 0 || InstallSp.isWelfareCenterTip)
    }

    private fun showLoadFailed() {
        // Shows the loading view and requests the first page; used for the initial load, the
        // empty-restore case and error retry.
        binding.multiStateView.showLoading()
        viewModel.getRmdMovieList()
    }
}
