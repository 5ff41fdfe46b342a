/*
 * Shows every episode of one short drama as a full-screen page in a vertical ViewPager2. A fresh
 * launch asks the view model for the episode list, while a recreated activity restores the list it
 * saved in onSaveInstanceState. The list is cached in PlayListCache and handed to the adapter, and
 * the intent extras then pick the first page: an explicit episode key, the episode after it, or
 * the last-watched episode. Dragging a page stops playback through the registered controller, and
 * playback restarts once the pager is idle. Companion launchers build the intent, and two of them
 * fetch data over HTTP first.
 */
package com.teldalio.mitangtv.ui.activity.movie

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.teldalio.common.base.BaseVMActivity
import com.teldalio.common.bo.HttpErrorData
import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.skit.SkitInfoBo
import com.teldalio.mitangtv.data.bo.skit.SkitSeriesBo
import com.teldalio.mitangtv.data.bo.skit.SkitSeriesPlayList
import com.teldalio.mitangtv.data.bo.skit.SkitWatchPlayBo
import com.teldalio.mitangtv.databinding.ActivityMovieSeriesLayoutBinding
import com.teldalio.mitangtv.ui.activity.movie.dialog.SelectMovieIndexDialog
import unnamed.ChaseEvent
import unnamed.DensityUtils
import unnamed.DisplayUtils
import unnamed.EventBus
import unnamed.HttpClient
import unnamed.LifecycleCallbacks
import unnamed.Logger
import unnamed.MovieSeriesView
import unnamed.MovieUserDataManager
import unnamed.PlaybackFlags
import unnamed.PlayListCache
import unnamed.UiState
import unnamed.ResourceUtils
import unnamed.RewardAdShowManager
import unnamed.AdUnlockSuccessEvent
import unnamed.SkitLikeResultEvent
import unnamed.SkitRepository
import unnamed.ToastUtils
import unnamed.setErrorRetry
import unnamed.setQuickClickListener

@SuppressLint("UnsafeOptInUsageError")
class MovieSeriesActivity : BaseVMActivity<MovieSeriesView, MovieSeriesViewModel>(),
        MovieSeriesView {
    /**
     * Filled from the required "skit_info" extra in setupViews; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var skitInfo: SkitInfoBo

    private var indexDialog: SelectMovieIndexDialog? = null
    /**
     * These launch options are copied from the intent extras in setupViews; onMovieSeriesList
     * reads them to choose the starting page and to decide whether to open the episode dialog.
     */
    private var showIndexDialog: Boolean = false
    private var playNext: Boolean = false
    private var continuePlay: Boolean = false
    private var autoEnterPage: Boolean = false
    private var skssKey: String? = null
    private var positionMs: Long = 0L

    /**
     * Tracks whether the top list layout is in place (NORMAL) or slid out of view; setState keeps
     * the view in step with this value.
     */
    private var state: UiState = UiState.NORMAL

    private val binding: ActivityMovieSeriesLayoutBinding by lazy {
        ActivityMovieSeriesLayoutBinding.inflate(layoutInflater)
    }
    /**
     * Built on first access and captures skitInfo, skssKey, positionMs and autoEnterPage at that
     * moment, so it must first be touched only after setupViews has read the extras, as happens at
     * the pager assignment there.
     */
    private val adapter by lazy {
        MovieSeriesAdapter(skitInfo, supportFragmentManager, lifecycle, skssKey, positionMs,
                autoEnterPage)
    }

    /**
     * Receives startPlay and stopPlay from the page-scroll callback; until setController is
     * called, those calls are skipped.
     */
    private var controller: LifecycleCallbacks? = null

    override fun getViewModelClass(): Class<MovieSeriesViewModel> =
            MovieSeriesViewModel::class.java

    override fun createContentView(): View = binding.root

    override fun getPageName(): String {
        return "播放"
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    fun getState(): UiState {
        return state
    }

    /**
     * NORMAL slides the list layout back to zero, and any other state moves it up by its own
     * height plus 2dp; for example, a height of 120px and a dp2px(2) of 6 give translationY -126.
     */
    fun setState(state: UiState) {
        this.state = state
        if (state == UiState.NORMAL) {
            binding.listLayout.animate().translationY(0F).setDuration(150).start()
        } else {
            val offset = binding.listLayout.height.toFloat() + DensityUtils.dp2px(2)
            binding.listLayout.animate().translationY(-offset).setDuration(150).start()
        }
    }

    fun setController(controller: LifecycleCallbacks) {
        this.controller = controller
    }

    /**
     * Advances by pager position only, and does nothing while the episode dialog is open or on the
     * last page; with 10 episodes, page 8 moves to 9, and page 9 stays put.
     */
    fun playNextEpisode(next: SkitSeriesBo) {
        if (indexDialog?.isShowing == true) {
            return
        }
        val current = binding.pager.currentItem
        if (current < adapter.itemCount - 1) {
            // The flag is set before the animated page change that it describes.
            PlaybackFlags.autoNext = true
            binding.pager.setCurrentItem(current + 1, true)
        }
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        // Without saved state, the list is loaded from the network; otherwise the saved list is
        // reused, and the activity falls back to a reload only when that list has no non-null
        // entries.
        if (savedInstanceState == null) {
            reloadSeries()
        } else {
            val resultList = savedInstanceState.getParcelableArrayList<SkitSeriesBo>(
                    "movie_list")
                    ?: listOf()
            val filterSeriesList: MutableList<SkitSeriesBo> = mutableListOf()
            filterSeriesList.addAll(resultList.filterNotNull())
            if (DensityUtils.isNotEmpty(filterSeriesList)) {
                binding.stateView.showContent()
                // The restored list is cached with no watched key, and this path skips
                // onMovieSeriesList, so no start-page selection happens here.
                PlayListCache.savePlayList(SkitSeriesPlayList(filterSeriesList, null))
                adapter.setSeriesList(filterSeriesList)
            } else {
                reloadSeries()
            }
        }
        // Runs on both paths, so a reward ad is requested however the page was created.
        RewardAdShowManager.preloadRewardAd(this)
    }

    override fun onMovieSeriesList(resultList: SkitSeriesPlayList) {
        // The order is: cache the list, fill the adapter, show the empty state if there are no
        // episodes, then position the pager.
        binding.stateView.showContent()
        PlayListCache.savePlayList(resultList)
        val seriesList: List<SkitSeriesBo> = resultList.list ?: mutableListOf()
        adapter.setSeriesList(seriesList)
        if (adapter.itemCount == 0) {
            binding.stateView.showEmpty(R.drawable.state_empty_icon,
                    ResourceUtils.getString(R.string.app_text_movie_page_empty))
        }
        Logger.log("onMovieSeriesList: $continuePlay -> ${resultList.skssKeyWatch}")
        // An explicit episode key wins over continue_play, which is used only when no key was
        // passed and the server returned a watched key. Any lookup that returns a negative index
        // leaves the pager on its current page.
        if (!TextUtils.isEmpty(skssKey)) {
            if (playNext) {
                val nextIndex = adapter.getNextSeriesIndex(skssKey)
                if (nextIndex >= 0) {
                    binding.pager.setCurrentItem(nextIndex, false)
                }
            } else {
                val index = adapter.indexOfSeriesKey(skssKey!!)
                if (index >= 0) {
                    binding.pager.setCurrentItem(index, false)
                }
            }
        } else if (continuePlay && !TextUtils.isEmpty(resultList.skssKeyWatch)) {
            val index = adapter.indexOfSeriesKey(resultList.skssKeyWatch ?: "")
            if (index >= 0) {
                binding.pager.setCurrentItem(index, false)
            }
        }

        // The dialog opens only when the episode now on screen can be played, so it reflects the
        // page chosen above.
        if (showIndexDialog) {
            val current = adapter.getSeriesAt(binding.pager.currentItem)
            if (current.canPlay()) {
                showIndexDialog(current)
            }
        }
    }

    override fun setupViews() {
        PlaybackFlags.entering = true
        binding.backImage.setQuickClickListener {
            onBackPressed()
        }
        // The "skit_info" extra is required; the !! throws if it is absent.
        skitInfo = intent.getParcelableExtra("skit_info")!!
        showIndexDialog = intent.getBooleanExtra("index_dialog", false)
        playNext = intent.getBooleanExtra("play_next", false)
        continuePlay = intent.getBooleanExtra("continue_play", false)
        autoEnterPage = intent.getBooleanExtra("auto_enter_page", false)
        skssKey = intent.getStringExtra("skssKey")
        positionMs = intent.getLongExtra("positionMs", 0L)

        // The title width is the screen width minus 166dp.
        binding.titleText.maxWidth = DisplayUtils.getScreenWidth() - DensityUtils.dp2px(166)
        binding.titleText.text = skitInfo.name
        binding.titleText.isSelected = true
        binding.pager.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.pager.adapter = adapter
        // Keeps one neighbouring episode page built on each side of the current one.
        binding.pager.offscreenPageLimit = 1
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // SETTLING is not handled, so playback stopped by a drag stays stopped until the
                // pager comes to rest.
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        controller?.startPlay()
                    }
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        controller?.stopPlay()
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTitle(position)
            }
        })
        binding.stateView.setErrorRetry {
            reloadSeries()
        }
    }

    override fun initViews() {
        super.initViews()
        // 追剧状态更新
        MovieUserDataManager.observeChasingSet(this) { event: ChaseEvent ->
            if (TextUtils.equals(skitInfo.skioKey, event.skitInfo.skioKey)) {
                skitInfo.setChasinged(event.chasing)
            }
        }
        // 点赞状态更新
        MovieUserDataManager.observeLiked(this) { event: SkitLikeResultEvent ->
            adapter.updateLikeStatus(event)
        }
        // 广告解锁监听
        EventBus.get<AdUnlockSuccessEvent>("skit_ad_unlock_success")
                .observe(this) { event: AdUnlockSuccessEvent ->
                    adapter.markUnlockedSeries(event.result)
                }
    }

    /**
     * The subtitle combines the selected episode's index text with the drama's total count text.
     */
    private fun updateTitle(position: Int) {
        val currentSeries = adapter.getSeriesAt(position)
        binding.subtitleText.text = ResourceUtils.getString(R.string.app_text_subtitle2,
                currentSeries.skitSeriesInfo.getCurrentIndexText(), skitInfo.realNumText)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Null entries are dropped so the list can be stored as a parcelable ArrayList;
        // onCreateContent reads it back under the same "movie_list" key.
        val seriesList = ArrayList<SkitSeriesBo>().also {
            it.addAll(adapter.getSeriesList().filterNotNull())
        }
        outState.putParcelableArrayList("movie_list", seriesList)
    }

    override fun onError(error: HttpErrorData) {
        binding.stateView.showError()
    }

    private fun reloadSeries() {
        binding.stateView.showLoading()
        viewModel.getMovieSeriesList(skitInfo.skioKey)
    }

    /**
     * With an empty adapter, itemCount - 1 is -1 while currentItem is 0, so this returns false.
     */
    fun isLastPage(): Boolean {
        return binding.pager.currentItem == adapter.itemCount - 1;
    }

    fun showIndexDialog(currentSeries: SkitSeriesBo) {
        val seriesList = adapter.getSeriesList()
        if (seriesList.isNotEmpty()) {
            // The dialog is created once with the episode list at that time; later calls only move
            // its highlighted episode before showing it again.
            if (indexDialog == null) {
                indexDialog = SelectMovieIndexDialog(this, skitInfo, seriesList, currentSeries,
                        object : SelectMovieIndexDialog.OnMovieIndexClick {
                            override fun onIndexClick(targetSeries: SkitSeriesBo) {
                                // The dialog is dismissed first, and the pager jumps without
                                // animation only when the chosen episode is not already on screen.
                                indexDialog?.dismiss()
                                val index = adapter.indexOfSeries(targetSeries)
                                if (index != binding.pager.currentItem) {
                                    binding.pager.setCurrentItem(index, false)
                                }
                            }
                        })
            } else {
                indexDialog?.setCurrentSeries(currentSeries)
            }
            indexDialog?.show()
        }
    }

    companion object {
        /**
         * The result always has play_next false and no auto_enter_page extra, so those flags fall
         * back to false in setupViews.
         */
        fun start(
                context: Context,
                skitInfo: SkitInfoBo,
                showIndexDialog: Boolean = false,
                skssKey: String? = null,
                positionMs: Long = 0L,
                continuePlay: Boolean = false
        ) {
            val intent = Intent(context, MovieSeriesActivity::class.java)
            intent.putExtra("skit_info", skitInfo)
            intent.putExtra("index_dialog", showIndexDialog)
            intent.putExtra("play_next", false)
            intent.putExtra("skssKey", skssKey)
            intent.putExtra("positionMs", positionMs)
            intent.putExtra("continue_play", continuePlay)
            context.startActivity(intent)
        }

        /**
         * Fetches the drama info by key and then opens it at position 0 on the selected episode; a
         * failed request shows the error message as a toast.
         */
        fun startByKey(context: Context, skioKey: String, skssKey: String?, continuePlay: Boolean) {
            HttpClient.request<HttpResult<SkitInfoBo>>({
                setLoader {
                    SkitRepository.getSkitInfo(skioKey)
                }
                setSuccessCallback { result ->
                    run {
                        start(context, result.result, false, skssKey, 0L, continuePlay)
                    }
                }
                setErrorCallback {
                    ToastUtils.showToast(context, it.message)
                }
            }, true)
        }

        /**
         * Passes no episode key, so with continuePlay true, onMovieSeriesList jumps to the
         * server's watched episode.
         */
        fun startContinue(context: Context, skitInfo: SkitInfoBo, continuePlay: Boolean = true) {
            val intent = Intent(context, MovieSeriesActivity::class.java)
            intent.putExtra("skit_info", skitInfo)
            intent.putExtra("continue_play", continuePlay)
            intent.putExtra("play_next", false)
            context.startActivity(intent)
        }

        /**
         * Marks the launch as an automatic entry; with playNext true, the episode after skssKey is
         * opened instead of skssKey itself.
         */
        fun startAutoEnter(
                context: Context,
                skitInfo: SkitInfoBo,
                skssKey: String?,
                playNext: Boolean = true
        ) {
            val intent = Intent(context, MovieSeriesActivity::class.java)
            intent.putExtra("skit_info", skitInfo)
            intent.putExtra("index_dialog", false)
            intent.putExtra("play_next", playNext)
            intent.putExtra("skssKey", skssKey)
            intent.putExtra("auto_enter_page", true)
            context.startActivity(intent)
        }

        /**
         * Opens the drama from the server's watch record on the recorded episode itself, since
         * playNext is false; nothing is launched when the record has no drama info.
         */
        fun startWatchPlay(context: Context) {
            HttpClient.request<HttpResult<SkitWatchPlayBo>>({
                setLoader {
                    SkitRepository.getWatchPlay()
                }
                setSuccessCallback { result ->
                    run {
                        if (result.result.skitInfo != null) {
                            startAutoEnter(context, result.result.skitInfo!!, result.result.skssKey, false)
                        }
                    }
                }
                setErrorCallback {
                    ToastUtils.showToast(context, it.message)
                }
            }, true)
        }
    }
}
