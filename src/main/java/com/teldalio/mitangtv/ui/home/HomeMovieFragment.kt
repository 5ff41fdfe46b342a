/*
 * Shows one recommended short-drama episode on the home feed. It reads a SkitRmdInfoBo from its
 * arguments, binds the cover, titles and user data, and hands unlock and play decisions to a
 * SkitSeriesPlayInfoManager. When the manager decides to play, it calls
 * MoviePlayCallback.onMoviePlay, which calls startPlay to build a HomeVideoPlayerContainer. Player
 * events then hide the covers, show errors, send tracking reports and may open MovieSeriesActivity
 * automatically. initView must run first because it sets mSkitRmdInfoBo and movieHelper; until
 * then initData does nothing and onResume would hit an uninitialized lateinit.
 */
package com.teldalio.mitangtv.ui.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import com.teldalio.common.base.BaseLayoutFragment
import com.teldalio.common.widget.MultiStateView
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.YesOrNoEnum
import com.teldalio.mitangtv.data.bo.skit.MoviePlayBo
import com.teldalio.mitangtv.data.bo.skit.SkitRmdInfoBo
import com.teldalio.mitangtv.databinding.HomeVideoFragmentBinding
import com.teldalio.mitangtv.player.HomeVideoPlayerContainer
import com.teldalio.mitangtv.ui.activity.movie.MovieSeriesActivity
import com.teldalio.mitangtv.ui.home.widget.MovieUserDataView
import com.teldalio.mitangtv.widget.MovieCoverImageView
import unnamed.Logger
import unnamed.AppUpgradeHelper
import unnamed.ChasingDeleteEvent
import unnamed.EventBus
import unnamed.GuideHelper
import unnamed.SkitSeriesPlayInfoManager
import unnamed.MoviePlayViewCallback
import unnamed.MovieUserDataManager
import unnamed.SkitEpisodeTracker
import unnamed.VideoListener
import unnamed.gone
import unnamed.loadCover
import unnamed.loadImage
import unnamed.setErrorRetry
import unnamed.setErrorText
import unnamed.setQuickClickListener
import unnamed.visible

@SuppressLint("UnsafeOptInUsageError")
class HomeMovieFragment : BaseLayoutFragment() {

    companion object {
        /**
         * Stores the movie under "recommend_movie", the same key initView reads with a non-null
         * assertion, so a fragment built without this factory crashes in initView.
         */
        fun newInstance(movie: SkitRmdInfoBo): HomeMovieFragment {
            return HomeMovieFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("recommend_movie", movie)
                }
            }
        }
    }

    /**
     * Inflated on first access and reused for the fragment's life; createExtraView hands its root
     * to the base class.
     */
    private val binding by lazy {
        HomeVideoFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Set only in initView; every lifecycle callback and listener below reads it.
     */
    private lateinit var mSkitRmdInfoBo: SkitRmdInfoBo
    /**
     * Stays null until initView, so the safe calls in initData and observeViewModel skip their
     * work before then.
     */
    private var movieHelper: SkitSeriesPlayInfoManager? = null
    /**
     * Null until startPlay runs and set back to null after a playback error; while null, the
     * series page opens at position 0.
     */
    private var playerContainer: HomeVideoPlayerContainer? = null

    override fun initData() {
        movieHelper?.initData()
    }

    override fun initView() {
        // The non-null assertion throws if the arguments lack "recommend_movie".
        mSkitRmdInfoBo = arguments?.getParcelable<SkitRmdInfoBo>("recommend_movie")!!

        movieHelper = SkitSeriesPlayInfoManager(
            activity = getHostActivity(),
            skitInfo = mSkitRmdInfoBo.skitInfo,
            skitSeriesInfo = mSkitRmdInfoBo.skitSeriesInfo,
            sourcePageName = "推荐"
        )
        // Routes the manager's play decision through MoviePlayCallback into startPlay.
        movieHelper?.listener = (
            MoviePlayCallback(
                binding.stateView,
                binding.videoImage,
                binding.moviePlayIcon,
                binding.videoImageBlur
            )
        )

        binding.moviePlayIcon.setQuickClickListener {
            movieHelper?.onUnlockOrPlay()
        }
        // Opens the series page with the flag false and the current playback position, so viewing
        // can continue from where it stands.
        binding.textFour.setQuickClickListener {
            MovieSeriesActivity.start(
                getHostActivity(),
                mSkitRmdInfoBo.skitInfo,
                false,
                mSkitRmdInfoBo.skitSeriesInfo.skssKey,
                (playerContainer?.getPositionMs2() ?: 0L)
            )
        }

        val cover = mSkitRmdInfoBo.getCover()
        binding.videoImage.loadImage(cover)
        binding.videoImage.loadCover(cover)

        binding.textThree.text = mSkitRmdInfoBo.getName()
        binding.textFour.text = mSkitRmdInfoBo.skitInfo.realNumText
        binding.textTwo.text = mSkitRmdInfoBo.skitSeriesInfo.getCurrentIndexText()

        refreshUserData()
        // Same navigation as the episode-count text, but with the flag set to true.
        binding.userDataView.onMovieActionListener = (object : MovieUserDataView.OnMovieActionListener {
            override fun onActionClick() {
                MovieSeriesActivity.start(
                    getHostActivity(),
                    mSkitRmdInfoBo.skitInfo,
                    true,
                    mSkitRmdInfoBo.skitSeriesInfo.skssKey,
                    (playerContainer?.getPositionMs2() ?: 0L)
                )
            }
        })
        // Retry runs the same loading path as initData.
        binding.stateView.setErrorRetry {
            movieHelper?.initData()
        }
        binding.stateView.setErrorText(R.string.error_home_movie)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Both observers are bound to this fragment as lifecycle owner.
        movieHelper?.observeWalletAndVip(this)
        movieHelper?.observeAdUnlockSuccess(this)
        EventBus.get<ChasingDeleteEvent>("movie_chasing_delete").observe(this) {
            onChasingDeleted(it)
        }
    }

    // 当前剧被取消追剧时刷新追剧状态
    private fun onChasingDeleted(event: ChasingDeleteEvent) {
        val sksoKeys = event.skioKeys
        // Returns unless the deleted keys include this drama's skioKey; for keys ["a","b"] and
        // skioKey "b", the chasing flag becomes NO and the user data view rebinds.
        sksoKeys.firstOrNull { TextUtils.equals(it, mSkitRmdInfoBo.skitInfo.skioKey) } ?: return
        mSkitRmdInfoBo.skitInfo.setChasinged(YesOrNoEnum.NO)
        refreshUserData()
    }

    fun startPlay(moviePlayBo: MoviePlayBo) {
        // 播放视频
        playerContainer = HomeVideoPlayerContainer(binding.videoContainer, moviePlayBo.isM3u8(), isResumed)
        playerContainer?.callback = (object : VideoListener {
            // Drops the player and its series, hides both covers and shows the error state, whose
            // retry button calls initData again.
            override fun onError(message: String) {
                playerContainer?.release()
                playerContainer = null
                movieHelper?.clearPlaySeries()

                binding.videoImage.gone()
                binding.videoImageBlur.gone()
                binding.stateView.showError()
            }

            override fun onAdClick() {
                SkitEpisodeTracker.reportEpisodePlay(
                    auto = null,
                    skitInfo = mSkitRmdInfoBo.skitInfo,
                    skitSeriesInfoBo = mSkitRmdInfoBo.skitSeriesInfo
                )
            }

            override fun onShow() {
                // Pages that are not in the foreground neither report the finished episode nor
                // navigate away.
                if (!isResumed) {
                    return
                }

                MovieUserDataManager.reportFinish(mSkitRmdInfoBo.skitInfo, mSkitRmdInfoBo.skitSeriesInfo)
                SkitEpisodeTracker.reportEpisodePlayEnd(
                    auto = null,
                    skitInfo = mSkitRmdInfoBo.skitInfo,
                    skitSeriesInfoBo = mSkitRmdInfoBo.skitSeriesInfo
                )
                // 自动进入追剧
                if (AppUpgradeHelper.isDialogShowing()) {
                    return
                }
                // 引导层正在展示时不跳转
                if (binding.guideContainer.childCount > 0) {
                    return
                }
                // Only reached when no upgrade dialog is open and the guide container is empty.
                MovieSeriesActivity.startAutoEnter(
                    getHostActivity(),
                    mSkitRmdInfoBo.skitInfo,
                    mSkitRmdInfoBo.skitSeriesInfo.skssKey
                )
            }

            override fun onClose() {
                binding.videoCodeNumTv.gone()
            }

            override fun onRenderedFirstFrame() {
                binding.videoImage.gone()
                binding.videoImageBlur.gone()

                // The first frame can arrive after the user has left the page, so the player is
                // paused there and the filing-number label is hidden.
                if (!isResumed) {
                    binding.videoCodeNumTv.gone()
                    playerContainer?.pause()
                }

                val codeNum = mSkitRmdInfoBo.skitInfo.codeNum
                // The filing number appears only on episode 1 and only when codeNum is non-empty;
                // for seriesNum 2 the label stays hidden.
                if (mSkitRmdInfoBo.skitSeriesInfo.seriesNum == 1 && !TextUtils.isEmpty(codeNum)) {
                    binding.videoCodeNumTv.visible()
                    binding.videoCodeNumTv.text = "备案号：$codeNum"
                } else {
                    binding.videoCodeNumTv.gone()
                }
            }
        }
        )
        Logger.log("绑定剧集${mSkitRmdInfoBo.skitSeriesInfo.seriesNum}数据，是否自动播放：${isResumed}")
        playerContainer?.play(moviePlayBo, true)

        // Records the play only for the page the user is actually viewing.
        if (isResumed) {
            MovieUserDataManager.onMoviePlay(moviePlayBo)
        }
    }

    override fun createExtraView(): View {
        return binding.root
    }

    fun refreshUserData() {
        binding.userDataView.bind(mSkitRmdInfoBo.skitInfo, mSkitRmdInfoBo.skitSeriesInfo, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the decoder with the view; playerContainer itself keeps its reference.
        playerContainer?.release()
    }

    override fun onPause() {
        super.onPause()
        // Pauses both the player and the manager so background pages stop playback and unlock
        // work.
        playerContainer?.pause()
        movieHelper?.onPause()
    }

    override fun onResume() {
        super.onResume()
        Logger.log("onResume: ${mSkitRmdInfoBo.skitInfo.name} -> ${mSkitRmdInfoBo.skitInfo.codeNum}")
        // Rebinds the user data each time the page comes to the foreground, and reports the
        // episode show each time as well.
        refreshUserData()
        SkitEpisodeTracker.reportEpisodeShow(
            auto = null,
            skitInfo = mSkitRmdInfoBo.skitInfo,
            skitSeriesInfoBo = mSkitRmdInfoBo.skitSeriesInfo
        )
        playerContainer?.resume()
        movieHelper?.onResume()

        // Anything GuideHelper adds here makes guideContainer.childCount non-zero, which blocks
        // the automatic jump in onShow.
        GuideHelper.show(binding.guideContainer)
    }

    /**
     * An inner class so that onMoviePlay can call the fragment's startPlay.
     */
    private inner class MoviePlayCallback(
        multiStateView: MultiStateView,
        videoImage: MovieCoverImageView,
        moviePlayIcon: FrameLayout,
        videoImageBlur: MovieCoverImageView
    ) : MoviePlayViewCallback(
        multiStateView,
        videoImage,
        moviePlayIcon,
        videoImageBlur
    ) {
        override fun onMoviePlay(movieInfoBo: MoviePlayBo) {
            startPlay(movieInfoBo)
        }
    }
}
