/*
 * Shows one episode of a series and drives its video player. initView reads the series and episode
 * from the arguments and builds a SkitSeriesPlayInfoManager, which settles unlock or play. It
 * hands the resulting MoviePlayBo to PlayStartCallback, and that callback calls playSeries to
 * build a fresh SeriesVideoPlayerContainer. The hosting MovieSeriesActivity is shared state: the
 * fragment reads its UI state and whether this is the last page, pushes player UI state changes
 * back to it, and registers itself as the controller in onResume. A player error tears everything
 * down and shows the retry view, which asks the manager to load again.
 */
package com.teldalio.mitangtv.ui.activity.movie

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import com.teldalio.common.base.BaseLayoutFragment
import com.teldalio.common.widget.MultiStateView
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.skit.MoviePlayBo
import com.teldalio.mitangtv.data.bo.skit.SkitInfoBo
import com.teldalio.mitangtv.data.bo.skit.SkitSeriesBo
import com.teldalio.mitangtv.databinding.FragmentMovieSeriesLayoutBinding
import com.teldalio.mitangtv.player.SeriesVideoPlayerContainer
import com.teldalio.mitangtv.ui.home.widget.MovieUserDataView
import com.teldalio.mitangtv.widget.MovieCoverImageView
import unnamed.DensityUtils
import unnamed.GuideHelper
import unnamed.LifecycleCallbacks
import unnamed.Logger
import unnamed.MovieUserDataManager
import unnamed.MoviePlayViewCallback
import unnamed.SkitSeriesPlayInfoManager
import unnamed.SkitEpisodeTracker
import unnamed.UiState
import unnamed.VideoListener
import unnamed.gone
import unnamed.loadBlurImage
import unnamed.loadImage
import unnamed.setErrorRetry
import unnamed.setErrorText
import unnamed.setQuickClickListener
import unnamed.visible

/**
 * startPlay and stopPlay are this class's LifecycleCallbacks entry points. They only act on the
 * current player, so both do nothing until playSeries has created one.
 */
@SuppressLint("UnsafeOptInUsageError")
class MovieSeriesFragment : BaseLayoutFragment(), LifecycleCallbacks {
    /**
     * Inflated once on first access. createExtraView returns its root and every listener uses the
     * same instance, so the views touched in callbacks are the ones on screen.
     */
    private val binding by lazy {
        FragmentMovieSeriesLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in onAttach by casting the context, so attaching to any other activity throws
     * ClassCastException, and reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var movieSeriesActivity: MovieSeriesActivity

    /**
     * Both are filled in initView from the arguments written by newInstance; the `!!` makes a
     * missing argument fail at once.
     */
    private lateinit var skitInfo: SkitInfoBo
    private lateinit var seriesInfo: SkitSeriesBo
    /**
     * Forwarded to the episode tracker calls and to movieUserData.bind.
     */
    private var autoEnterPage = false
    /**
     * Makes the first-frame work in onRenderedFirstFrame run once per player; it is cleared
     * whenever a player is created or reset.
     */
    private var playStarted = false

    /**
     * Replaced on every playSeries call and set to null by reset.
     */
    private var playerContainer: SeriesVideoPlayerContainer? = null
    private var playController: SkitSeriesPlayInfoManager? = null


    /**
     * The safe call makes this a no-op while playController has not been created.
     */
    override fun initData() {
        playController?.clearPlaySeries()
    }

    override fun initView() {
        skitInfo = requireArguments().getParcelable("skit_info")!!
        seriesInfo = requireArguments().getParcelable("series_info")!!
        autoEnterPage = requireArguments().getBoolean("auto_enter_page", false)

        // The manager gets the host activity, the series, this episode's info and a label string.
        playController = SkitSeriesPlayInfoManager(
            getHostActivity(),
            skitInfo, seriesInfo.skitSeriesInfo, "播放"
        )
        // This listener is the manager's only way back into the fragment: its onMoviePlay calls
        // playSeries.
        playController?.listener = (
            PlayStartCallback(
                this,
                binding.multiStateView, binding.videoImage,
                binding.moviePlayIcon, binding.videoImageBlur
            )
        )

        binding.videoImage.loadImage(skitInfo.coverUrl)
        binding.videoImageBlur.loadBlurImage(skitInfo.coverUrl)

        // 点击播放图标
        binding.moviePlayIcon.setQuickClickListener {
            playController?.onUnlockOrPlay()
        }
        binding.movieUserData.onMovieActionListener = (object : MovieUserDataView.OnMovieActionListener {
            override fun onActionClick() {
                // Opens the episode index dialog with this page's episode.
                movieSeriesActivity.showIndexDialog(seriesInfo)
            }
        })
        // The series passed here is read from the activity's skitInfo, not from this fragment's
        // argument.
        binding.movieUserData.bind(
            (activity as MovieSeriesActivity).skitInfo,
            seriesInfo.skitSeriesInfo,
            autoEnterPage
        )

        // 错误时点击重试
        binding.multiStateView.setErrorRetry {
            // Retry reruns the manager's load, which can end in PlayStartCallback again.
            playController?.initData()
        }
        binding.multiStateView.setErrorText(R.string.error_hint)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Both observers are registered with this fragment passed in.
        playController?.observeWalletAndVip(this)
        playController?.observeAdUnlockSuccess(this)
    }

    /**
     * Runs on a player error: it releases and drops the player, clears the manager's state, hides
     * both covers and leaves only the error view with its retry.
     */
    private fun reset() {
        playStarted = false
        playerContainer?.pause()
        playerContainer?.release()
        playerContainer = null

        playController?.clearPlaySeries()

        binding.videoImage.gone()
        binding.videoImageBlur.gone()

        binding.multiStateView.showError()
    }

    /**
     * 播放
     */
    private fun playSeries(bo: MoviePlayBo) {
        // 清理之前的Player
        playerContainer?.release()

        playStarted = false
        // The player is told whether the page is resumed at the moment it is built.
        playerContainer = SeriesVideoPlayerContainer(
            binding.videoContainer, bo.isM3u8(), isResumed
        )
        playerContainer?.callback = (object : VideoListener {
            // This callback reports the episode as finished and its play as ended, then chooses
            // the next step.
            override fun onShow() {
                MovieUserDataManager.reportFinish(skitInfo, seriesInfo.skitSeriesInfo)
                SkitEpisodeTracker.reportEpisodePlayEnd(
                    skitInfo,
                    seriesInfo.skitSeriesInfo, autoEnterPage
                )
                // 已经是最后一页
                if (movieSeriesActivity.isLastPage()) {
                    // On the last page nothing follows, so the player stays paused in its paused
                    // UI instead of advancing.
                    playerContainer?.pause()
                    playerContainer?.showPaused()
                } else {
                    movieSeriesActivity.playNextEpisode(seriesInfo)
                }
            }

            override fun onClose() {
                binding.videoCodeNumTv.gone()
            }

            override fun onAdClick() {
                SkitEpisodeTracker.reportEpisodePlay(
                    skitInfo,
                    seriesInfo.skitSeriesInfo, autoEnterPage
                )
            }

            override fun onError(error: String) {
                reset()
            }

            override fun onRenderedFirstFrame() {
                Logger.log("onRenderedFirstFrame: ${seriesInfo.skitSeriesInfo.seriesNum}")

                // Later first-frame events from the same player, for example after seeking, are
                // ignored.
                if (playStarted) {
                    return
                }
                binding.videoImage.gone()
                binding.videoImageBlur.gone()

                playStarted = true
                // A page that is not resumed when its first frame arrives is paused, so it does
                // not keep playing while off screen.
                if (!isResumed) {
                    binding.videoCodeNumTv.gone()
                    playerContainer?.pause()
                }
                val codeNum = skitInfo.codeNum

                // 是第一集，并且有备案号，就显示
                if (seriesInfo.skitSeriesInfo.seriesNum == 1 && !TextUtils.isEmpty(codeNum)) {
                    binding.videoCodeNumTv.visible()
                    binding.videoCodeNumTv.text = "备案号：${codeNum}"
                } else {
                    binding.videoCodeNumTv.gone()
                }
            }
        })
        playerContainer?.setUiStateListener(object : SeriesVideoPlayerContainer.UiStateListener {
            override fun onUiStateChanged(state: UiState) {
                // 非 NORMAL 状态时右侧用户栏向右平移隐藏
                if (state == UiState.NORMAL) {
                    binding.movieUserData.animate().translationX(0f).setDuration(150).start()
                } else {
                    // The bar slides out by its own width plus 10 dp. For example, 300 px plus
                    // dp2px(10), which is 30 px at 3x density, gives 330 px.
                    val width = binding.movieUserData.width + DensityUtils.dp2px(10)
                    binding.movieUserData.animate().translationX(width.toFloat()).setDuration(150)
                        .start()
                }
                // Storing the state in the activity lets each page apply it in switchPlayerMode.
                movieSeriesActivity.setState(state)
            }
        })
        Logger.log("绑定剧集${seriesInfo.skitSeriesInfo.seriesNum}数据，是否自动播放：${isResumed}")
        // Only the resumed page matches the activity's mode, schedules hiding the controls and
        // reports onMoviePlay; other pages still load the video.
        if (isResumed) {
            switchPlayerMode()
        }
        playerContainer?.play(bo, true)
        if (isResumed) {
            playerContainer?.scheduleHideControls()
            MovieUserDataManager.onMoviePlay(bo)
        }
    }

    private fun switchPlayerMode() {
        // Copies the activity's current state with a zero-duration switch, so a new page opens in
        // the same mode as the last one.
        if (movieSeriesActivity.getState() == UiState.NORMAL) {
            playerContainer?.switchToNormal(0L)
        } else {
            playerContainer?.switchToImmerse(0L)
        }
    }

    override fun startPlay() {
        playerContainer?.scheduleHideControls()
    }

    override fun stopPlay() {
        playerContainer?.pause()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        movieSeriesActivity = context as MovieSeriesActivity
        Logger.log("onAttach $this")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The container reference stays set here; the next playSeries releases it again before
        // replacing it.
        playerContainer?.release()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the player and tells the manager, in that order.
        playerContainer?.pause()
        playController?.onPause()
    }

    override fun onResume() {
        super.onResume()
        Logger.log("onResume: ${seriesInfo.skitSeriesInfo.seriesNum}")
        // 告诉 MovieSeriesActivity 当前正在展示的 Fragment
        movieSeriesActivity.setController(this)

        playerContainer?.resume()
        SkitEpisodeTracker.reportEpisodeShow(skitInfo, seriesInfo.skitSeriesInfo, autoEnterPage)
        // Because of `!= false`, a null status resets the state just as isNo() returning true
        // does; only a status whose isNo() is false keeps the activity's current state.
        if (playController?.playSeriesBo?.playStatus?.isNo() != false) {
            movieSeriesActivity.setState(UiState.NORMAL)
        }
        switchPlayerMode()
        playController?.onResume()

        // 展示新手引导
        GuideHelper.showGuide(binding.guideContainer, seriesInfo.skitSeriesInfo.seriesNum)
    }

    override fun createExtraView(): View = binding.root


    companion object {
        /**
         * @param movie       当前剧集的信息
         * @param autoEnterPage 是否自动进入页面
         */
        fun newInstance(
            skitInfo: SkitInfoBo,
            movie: SkitSeriesBo,
            autoEnterPage: Boolean
        ): MovieSeriesFragment {
            // These keys must match the ones read in initView, or the `!!` there throws.
            val fragment = MovieSeriesFragment()
            val bundle = Bundle()
            bundle.putParcelable("skit_info", skitInfo)
            bundle.putParcelable("series_info", movie)
            bundle.putBoolean("auto_enter_page", autoEnterPage)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    /**
     * This callback gets the play bo from SkitSeriesPlayInfoManager. It applies any pending resume position,
     * then hands playback to the fragment.
     */
    class PlayStartCallback constructor(
        private val fragment: MovieSeriesFragment,
        multiStateView: MultiStateView,
        videoImage: MovieCoverImageView,
        moviePlayIcon: FrameLayout,
        videoImageBlur: MovieCoverImageView,
    ) : MoviePlayViewCallback(multiStateView, videoImage, moviePlayIcon, videoImageBlur) {
        /**
         * A saved positionMs above zero is applied once and then cleared. For example, 45000
         * becomes the start position and the field returns to 0, so a later play of this page
         * starts from the play bo's own default.
         */
        override fun onMoviePlay(playBo: MoviePlayBo) {
            if (fragment.seriesInfo.positionMs > 0) {
                playBo.startPosition = fragment.seriesInfo.positionMs
                fragment.seriesInfo.positionMs = 0
            }
            fragment.playSeries(playBo)
        }
    }
}
