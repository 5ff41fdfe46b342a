/*
 * Player container for series episodes. It layers a time readout, loading view and time bar over
 * the player, reserves a bottom margin beneath the player, and drives an immersive mode that
 * slides the readout down after three seconds. One listener on both the player and the time bar
 * updates the position and duration text, loops on end, reports the five-second mark, errors and
 * first frame to VideoListener, and picks a resize mode from aspect ratios. Tap pauses cancel the
 * hide timer, tap resumes restart it, and resume schedules it only after the first play.
 */
package com.teldalio.mitangtv.player

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.TimeBar
import com.teldalio.mitangtv.data.bo.skit.MoviePlayBo
import com.teldalio.mitangtv.databinding.SeriesMoviePlayerLayoutBinding
import com.teldalio.mitangtv.utils.media3.BaseMovieComponentListener
import com.teldalio.mitangtv.utils.media3.PlayerFactory
import kotlin.math.abs
import unnamed.DensityUtils
import unnamed.Logger
import unnamed.UiState
import unnamed.VideoListener
import unnamed.convertTime
import unnamed.setQuickClickListener

@SuppressLint("UnsafeOptInUsageError")
class SeriesVideoPlayerContainer(
    frameLayout: FrameLayout,
    isLive: Boolean,
    private val soundEnabled: Boolean
) : BaseVideoPlayerContainer(frameLayout) {
    /**
     * Becomes true on the first play and is never reset. It keeps resume from scheduling the hide
     * timer before any episode was started.
     */
    private var hasStarted = false
    private var fiveSecondsReached = false
    var callback: VideoListener? = null
    private var uiStateListener: UiStateListener? = null
    val container: FrameLayout
    private var uiState = UiState.NORMAL
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posted on the main looper, so the animation in switchToImmerse runs on the main thread.
     */
    private val hideControlsTask = Runnable { this.switchToImmerse() }

    private val timeBar: TimeBar
    private val movieTimeLayout: View
    private val positionTimeText: TextView
    private val durationTimeText: TextView
    private val player: Player
    private val componentListener: BaseMovieComponentListener

    init {
        container = frameLayout
        val binding = SeriesMoviePlayerLayoutBinding.inflate(
            LayoutInflater.from(frameLayout.context),
            frameLayout, false
        )
        // Goes into the content layer above the player view, so base release removes it together
        // with the player.
        addToContainer(binding.getRoot())

        this.timeBar = binding.timeBar
        this.movieTimeLayout = binding.movieTimeLayout
        this.positionTimeText = binding.positionTimeTv
        this.durationTimeText = binding.durationTimeTv

        binding.topLayout.setQuickClickListener {  }

        this.player = PlayerFactory.create(isLive)
        this.componentListener = object : BaseMovieComponentListener(player, timeBar) {
            override fun onPlaybackStateUpdated(i: Int) {
                super.onPlaybackStateUpdated(i)
                if (i == Player.STATE_ENDED) {
                    playerView.restart()
                    callback?.onShow()
                }
                val z = i == Player.STATE_BUFFERING
                Logger.d("onPlayStateChange: " + z)
                binding.loadingView.setAnimVisible(z)
            }

            override fun onDurationUpdated(l: Long) {
                // Duration arrives in milliseconds and is shown in whole seconds, so 95500 becomes
                // 95 before formatting.
                durationTimeText.text = convertTime(l / 1000)
            }

            // l is the position in milliseconds. The text shows whole seconds, and the five-second
            // flag latches once per container.
            override fun onProgressUpdated(l: Long, l2: Long) {
                positionTimeText.text = convertTime(l / 1000)
                if (!fiveSecondsReached && l >= 5000) {
                    fiveSecondsReached = true
                    callback?.onAdClick()
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                callback?.onError(error.message.orEmpty())
            }

            override fun onRenderedFirstFrame() {
                super.onRenderedFirstFrame()
                callback?.onRenderedFirstFrame()
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                super.onVideoSizeChanged(videoSize)
                // Compares the space the player gets (container height minus the bottom margin)
                // with the video's ratio, scaled by 100. For example, a 1080×1968 container with a
                // 144 px margin gives 1080/1824 ≈ 0.592, and a 1080×1920 video gives 0.5625. The
                // difference is about 2.96, which is 10 or less, so the video zooms to fill; a gap
                // above 10 fits it to the width instead.
                val radio1 = container.width * 1f / (container.height - bottomMarginPx)
                val radio2 = videoSize.width * 1f / videoSize.height

                val radioDif = abs(radio1 - radio2) * 100

                Logger.d("onVideoSizeChanged: $radio1 -> $radio2 -> $radioDif")

                if (radioDif <= 10f) {
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
                } else {
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH)
                }
            }
        }
        this.timeBar.addListener(componentListener)
        this.playerView.attachPlayer(player, componentListener, soundEnabled)
    }


    fun showPaused() {
        playerView.showPausedState()
    }

    /**
     * A tap pause cancels any pending hide, so the UI stays in its current state while paused.
     */
    override fun onPaused() {
        handler.removeCallbacks(hideControlsTask)
    }

    /**
     * In immersive mode, back restores the readout, restarts the three-second timer and returns
     * true to mark the press as handled. In the normal state it returns false.
     */
    override fun onBackPressed(): Boolean {
        if (uiState == UiState.IMMERSE) {
            switchToNormal()
            scheduleHideControls()
            return true
        }
        return false
    }

    override fun onResumed() {
        scheduleHideControls()
    }

    /**
     * Called from the base constructor. It reads only the companion constant, which is already
     * available at that point.
     */
    override fun createLayoutParams(): FrameLayout.LayoutParams {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        )
        params.bottomMargin = bottomMarginPx
        return params
    }

    override fun pause() {
        super.pause()
        handler.removeCallbacks(hideControlsTask)
    }

    override fun resume() {
        super.resume()
        // Schedules hiding only when no tap pause is in effect and an episode has been started.
        if (!playerView.onResumed() && hasStarted) {
            scheduleHideControls()
        }
    }

    override fun play(item: MoviePlayBo, playWhenReady: Boolean) {
        super.play(item, playWhenReady)
        hasStarted = true
    }

    fun setUiStateListener(listener: UiStateListener?) {
        uiStateListener = listener
    }

    /**
     * Removing first keeps a single pending hide, so each call restarts the full 3000 ms
     * countdown.
     */
    fun scheduleHideControls() {
        handler.removeCallbacks(hideControlsTask)
        handler.postDelayed(hideControlsTask, 3000)
    }

    /**
     * Slides the time readout down by its own height, over 150 ms by default, then notifies the
     * listener of the new state.
     */
    fun switchToImmerse(duration: Long = 150) {
        Logger.d("toPlayerUIStateImmerse")
        uiState = UiState.IMMERSE
        movieTimeLayout.animate()
            .translationY(movieTimeLayout.height.toFloat()).setDuration(duration)
            .start()
        uiStateListener?.onUiStateChanged(uiState)
    }

    /**
     * Slides the readout back to its resting position and notifies the listener.
     */
    fun switchToNormal(duration: Long = 150) {
        Logger.d("toPlayerUIStateNormal")
        uiState = UiState.NORMAL
        movieTimeLayout.animate().translationY(0f).setDuration(duration).start()
        uiStateListener?.onUiStateChanged(uiState)
    }

    interface UiStateListener {
        fun onUiStateChanged(uiState: UiState)
    }

    companion object {
        /**
         * 48 dp converted to pixels once. It serves as both the player's bottom margin and the
         * height offset in the aspect-ratio check, so the two stay in step.
         */
        private val bottomMarginPx = DensityUtils.dp2px(48)
    }
}
