/*
 * Drives autoplay for a multi-type RecyclerView feed. When scrolling stops, the adapter picks a
 * target row among the visible ones, binds that row's player, cover, thumb and poster views into
 * shared fields, and starts playback. It reads the video URL from the item, or first fetches it
 * with an HTTP request whose success callback stores the URL and attaches the player. The shared
 * fields describe at most one playing row. resetPlayback clears them all, stops the player and
 * cancels any pending request. Scroll-driven playback does nothing until resumePlayer sets the
 * active flag, and pausePlayer clears it again.
 */
package com.teldalio.mitangtv.ui.theater.adapter

import android.widget.ImageView
import androidx.media3.common.PlaybackException
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.skit.SkitPlaySeriesBo
import com.teldalio.mitangtv.data.bo.skit.SkitTheaterBo
import com.teldalio.mitangtv.data.sp.WalletSp
import com.teldalio.mitangtv.ui.theater.widget.VideoPlayerContainer
import kotlinx.coroutines.Job
import unnamed.HttpRequest
import unnamed.Logger
import unnamed.OnVideoPlayListener
import unnamed.SkitEventTracker
import unnamed.SkitRepository
import unnamed.SquareAdHolderAdapter
import unnamed.SquareBannerHolderAdapter
import unnamed.SquareItemHolderAdapter
import unnamed.SquareLoadingHolderAdapter
import unnamed.getTargetView
import unnamed.gone
import unnamed.httpRequest
import unnamed.isTargetVisible
import unnamed.onRecyclerScrolled
import unnamed.visible

@UnstableApi
class SquareAdapter(
    sRecyclerView: RecyclerView
) : BaseMultiItemAdapter<SkitTheaterBo>() {

    /**
     * Adapter position of the row bound for playback, or null when none is bound. playVisibleItem
     * compares against it so it does not restart the same row.
     */
    private var playPosition: Int? = null
    private var playerContainer: VideoPlayerContainer? = null
    private var coverView: ImageView? = null
    private var thumbView: ImageView? = null
    private var posterView: ImageView? = null
    private var playerView: PlayerView? = null
    /**
     * Gate for playVisibleItem. It is set by resumePlayer and cleared by pausePlayer.
     */
    private var playbackActive = false
    /**
     * The in-flight play-info request, kept so a newer request or a reset can cancel it.
     */
    private var loadJob: Job? = null

    init {
        // Attaching by hand here sets recyclerView before the scroll listener and item animator
        // below read it.
        onAttachedToRecyclerView(sRecyclerView)
        addItemType(
            1,
            SquareItemHolderAdapter(this)
        )
        addItemType(
            2,
            SquareBannerHolderAdapter(this)
        )
        addItemType(
            3,
            SquareAdHolderAdapter(this)
        )
        addItemType(
            4,
            SquareLoadingHolderAdapter(this)
        )
        // The view type is each item's own type field, so it must be one of the four values
        // registered above.
        onItemViewType { i, list -> list[i].type }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // When scrolling settles, the adapter picks and plays a row. During any other
                // scroll state it only tears down once the playing row is no longer visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playVisibleItem()
                } else if (!isTargetVisible(recyclerView, getPlayPosition())) {
                    resetPlayback()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onRecyclerScrolled(recyclerView)
            }
        })
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
        }
    }


    fun refreshPlayback() {
        playVisibleItem()
    }

    /**
     * Each call builds a new container. playVisibleItem resets the old one before calling here,
     * and a fetched URL arrives only for the row bound after that reset. The cover fades out over
     * 1000 ms while the poster is shown.
     */
    fun attachPlayer(bo: SkitTheaterBo, playerView: PlayerView) {
        posterView?.visible()
        coverView?.animate()?.alpha(0f)?.setDuration(1000L)?.start()
        VideoPlayerContainer(playerView, bo.isM3u8()).also { playerContainer = it }
            .play(bo, object : OnVideoPlayListener {
                override fun onLoadData() {
                    Logger.info("OnVideoPlayListener - onLoadData()")
                }

                override fun onEnd() {
                    Logger.info("OnVideoPlayListener - onEnd()")
                    // Playback end restores the cover and releases the player, but keeps the row's
                    // fields so restorePlayback can replay it.
                    showCover()
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    Logger.info("OnVideoPlayListener - onIsPlayingChanged() - $isPlaying")

                }

                override fun onPlayerError(error: PlaybackException) {
                    Logger.error("OnVideoPlayListener - onPlayerError() - $error")
                    handlePlayError(bo, error)
                }

                override fun onStart() {
                    Logger.info("OnVideoPlayListener - onStart()")
                    hideCover()
                }
            })
    }

    /**
     * Clearing videoUrl on a source error makes the next playAt for this item fetch fresh play
     * info instead of reusing the failing URL.
     */
    private fun handlePlayError(
        bo: SkitTheaterBo,
        error: PlaybackException
    ) {
        showCover()
        if (error is ExoPlaybackException) {
            Logger.info("onPlayError() - message: ${error.message}")
            when (error.type) {
                ExoPlaybackException.TYPE_SOURCE -> {
                    bo.videoUrl = ""
                    // 清空播放地址
                }
            }
        }
    }

    private fun hideCover() {
        coverView?.animate()?.alpha(0f)?.setDuration(500L)?.start()
        thumbView?.gone()
        posterView?.visible()
    }

    private fun playVisibleItem() {
        if (!playbackActive) return
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        Logger.warn(
            "firstVisibleItemPosition = $firstVisibleItemPosition, lastVisibleItemPosition = $lastVisibleItemPosition"
        )
        // The visible range is reported before choosing a target, even if nothing ends up playing.
        preloadRange(firstVisibleItemPosition, lastVisibleItemPosition)
        val target = recyclerView.getTargetView(firstVisibleItemPosition, lastVisibleItemPosition)
        Logger.warn("playPosition = $target", "e")
        if (target < 0) {
            resetPlayback()
            return
        }
        val holder = recyclerView.findViewHolderForAdapterPosition(target)
        // A missing holder returns without resetting, so the current playback, if any, continues.
        if (holder == null) {
            Logger.warn("holder is null", "e")
            return
        }
        if (holder is QuickViewHolder) {
            val video = holder.getViewOrNull<PlayerView>(R.id.pv_video)
            if (video == null) {
                Logger.warn("Video Layout is null")
                return
            }
            val cover = holder.getViewOrNull<ImageView>(R.id.iv_cover)
            val thumb = holder.getViewOrNull<ImageView>(R.id.iv_thumb)
            val poster = holder.getViewOrNull<ImageView>(R.id.iv_poster)
            Logger.info("Video Layout... $video")
            val position = playPosition
            // If the target is already the bound row, nothing changes. This avoids restarting the
            // video on every idle scroll state.
            if (position == target) {
                Logger.info("playPosition is eq(mPlayPosition = $position, playPosition = $target)")
                return
            }

            // Resetting first restores the old row's views and releases its player before the
            // fields are pointed at the new row.
            resetPlayback()
            playPosition = target
            playerView = video
            coverView = cover
            thumbView = thumb
            posterView = poster
            playAt(target, video)
        }
    }

    private fun preloadRange(firstPosition: Int, lastPosition: Int) {
        // -1 is what LinearLayoutManager returns when no item is visible.
        if (firstPosition == -1 || lastPosition == -1) return
        try {
            // subList excludes its end index, so lastPosition + 1 keeps the last visible item. An
            // out-of-range pair throws, which is caught and logged.
            val targetList = items.subList(firstPosition, lastPosition + 1)
            SkitEventTracker.reportTheaterList(targetList)
        } catch (e: Throwable) {
            Logger.exception(e)
        }
    }

    fun getPlayPosition() = playPosition

    fun pausePlayer() {
        // Clearing the flag also stops later scroll-idle events from starting playback.
        playbackActive = false
        playerContainer?.pause()
    }

    fun setVolume(value: Float) {
        playerContainer?.setVolume(value)
    }

    fun stopPlayer() {
        // This releases the player but keeps the container reference. Only resetPlayback sets it
        // to null.
        playerContainer?.release()
    }

    fun resumePlayer() {
        playbackActive = true
        // An existing container is resumed. Otherwise the adapter picks a visible row, which can
        // happen now that the flag is set.
        playerContainer?.resume() ?: playVisibleItem()
    }

    private fun playAt(
        position: Int,
        playerView: PlayerView
    ) {
        // Items are indexed by adapter position, so position must still be valid for the current
        // list.
        val bo = items[position]
        if (bo.videoUrl.isNullOrEmpty()) {
            Logger.warn("不能播放，没有媒体 url，需要加载视频的播放数据")
            fetchPlayInfo(bo, playerView)
        } else {
            attachPlayer(bo, playerView)
        }
    }

    private fun showCover() {
        coverView?.animate()?.alpha(1f)?.setDuration(500L)?.start()
        stopPlayer()
        thumbView?.visible()
        posterView?.gone()
    }

    /**
     * Replays the remembered row after showCover. It does nothing when no row or player view is
     * stored, for example after resetPlayback.
     */
    fun restorePlayback() {
        thumbView?.gone()
        posterView?.visible()
        val view = playerView ?: return
        val index = playPosition ?: return
        playAt(index, view)
    }

    fun clearPlayback() {
        resetPlayback()
    }

    private fun resetPlayback() {
        // The cover fades back in on the old views before their references are dropped.
        coverView?.animate()?.alpha(1f)?.setDuration(1000L)?.start()
        stopPlayer()
        thumbView?.gone()
        posterView?.gone()
        playerView = null
        coverView = null
        playPosition = null
        thumbView = null
        posterView = null
        playerContainer = null
        // Cancelling the request keeps a late response from attaching a player to a row that is no
        // longer bound.
        loadJob?.cancel()
    }

    private fun fetchPlayInfo(
        bo: SkitTheaterBo,
        playerView: PlayerView
    ) {
        // Only one play-info request runs at a time. The new job replaces the old one so
        // resetPlayback can cancel it.
        if (loadJob?.isActive == true) {
            loadJob?.cancel()
        }
        loadJob = httpRequest(PlayInfoRequest(bo, this, playerView))
    }

    /**
     * Wires the loader, success and error callbacks of one play-info request for a single item and
     * player view.
     */
    private class PlayInfoRequest(
        private val bo: SkitTheaterBo,
        private val adapter: SquareAdapter,
        private val view: PlayerView
    ) : (HttpRequest<HttpResult<SkitPlaySeriesBo>>) -> Unit {
        override fun invoke(httpRequest: HttpRequest<HttpResult<SkitPlaySeriesBo>>) {
            httpRequest.setLoader {
                // first() throws NoSuchElementException when skitInfoList is empty.
                val skioKey = bo.skitInfoList.first().skioKey
                SkitRepository.fetchPlaySeries(skioKey)
            }
            httpRequest.setSuccessCallback {
                // The balance is saved before the URL check, so it is updated even when the
                // response has no play URL.
                WalletSp.updateBalance(it.result.balance)
                val videoUrl = it.result.playUrl
                if (videoUrl.isNullOrEmpty()) {
                    // 播放地址为空，需要重置 UI
                    adapter.resetPlayback()
                    return@setSuccessCallback
                }
                // Storing the URL on the item lets later playAt calls for this row skip the fetch.
                bo.videoUrl = videoUrl
                adapter.attachPlayer(bo, view)
            }
            httpRequest.setErrorCallback {
                Logger.error("getPlayInfoData() - onError： $it")
                // -103 is a request the adapter cancelled itself, after it had already reset or
                // moved on to another item.
                if (it.code == -103) return@setErrorCallback
                // 加载播放信息失败时，需要重置 UI
                adapter.resetPlayback()
            }
        }
    }

    companion object
}
