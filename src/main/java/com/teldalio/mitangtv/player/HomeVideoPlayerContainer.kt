/*
 * Sets up a home-screen player container. It inflates a layout with a loading animation, a
 * controls overlay and a time bar directly into the outer FrameLayout, creates a player through
 * PlayerFactory, and wires one listener to both the time bar and the player view. The listener
 * restarts playback when it ends, shows the loading animation only while buffering, and forwards
 * two progress milestones, errors and the first rendered frame to the optional VideoListener.
 */
package com.teldalio.mitangtv.player

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.ui.TimeBar
import com.teldalio.mitangtv.databinding.HomeMoviePlayerLayoutBinding
import com.teldalio.mitangtv.utils.media3.BaseMovieComponentListener
import com.teldalio.mitangtv.utils.media3.PlayerFactory
import unnamed.Logger
import unnamed.VideoListener
import unnamed.setQuickClickListener

@SuppressLint("UnsafeOptInUsageError")
class HomeVideoPlayerContainer(
    frameLayout: FrameLayout, isLive: Boolean, private val soundEnabled: Boolean
) : BaseVideoPlayerContainer(frameLayout) {
    var callback: VideoListener? = null
    private var fiveSecondsReached = false
    private var threeSecondsReached = false
    private val timeBar: TimeBar
    private val componentListener: BaseMovieComponentListener

    init {
        val binding = HomeMoviePlayerLayoutBinding.inflate(
            LayoutInflater.from(frameLayout.context),
            frameLayout, false
        )
        frameLayout.addView(binding.getRoot())
        binding.controlsOverlay.setQuickClickListener { }
        this.timeBar = binding.timeBar

        val player = PlayerFactory.create(isLive)
        this.componentListener = object : BaseMovieComponentListener(player, timeBar) {
            override fun onPlaybackStateUpdated(i: Int) {
                super.onPlaybackStateUpdated(i)
                if (i == Player.STATE_ENDED) {
                    // Playback loops here: restart seeks to 0 and plays again, and onShow fires
                    // once for each completed run.
                    playerView.restart()
                    callback?.onShow()
                }
                val z = i == Player.STATE_BUFFERING
                Logger.d("onPlayStateChange: " + z)
                binding.loadingAnim.setAnimVisible(z)
            }

            override fun onProgressUpdated(l1: Long, l2: Long) {
                super.onProgressUpdated(l1, l2)
                // Each flag latches, so its callback fires at most once per container, even across
                // loops, seeks back or later play calls, because nothing resets it. If the first
                // report is already 6000 ms, for example after seeking to a start position, both
                // fire in one call, with onAdClick before onClose.
                if (!fiveSecondsReached && l1 >= 5000) {
                    fiveSecondsReached = true
                    callback?.onAdClick()
                }
                if (!threeSecondsReached && l1 >= 3000) {
                    threeSecondsReached = true
                    callback?.onClose()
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
        }
        this.timeBar.addListener(componentListener)
        // soundEnabled becomes the view's initial active flag, which decides whether applyVolume
        // uses the system-derived volume or 0.
        this.playerView.attachPlayer(player, componentListener, soundEnabled)
    }
}
