/*
 * Wraps a PlayerView and its factory-made player to play one item at a time without controls. play
 * swaps in a new report listener for the item, then stops, sets the media and prepares. Playback
 * state, play and pause changes and errors go to the caller's OnVideoPlayListener, and the item's
 * first skit is reported once 5 s of content has played. After release drops the player, the other
 * methods do nothing.
 */
package com.teldalio.mitangtv.ui.theater.widget

import android.graphics.Color
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.skit.SkitTheaterBo
import com.teldalio.mitangtv.data.sp.SquareVideoSp
import unnamed.OnVideoPlayListener
import com.teldalio.mitangtv.ui.theater.utils.TheaterPlayReportListener
import unnamed.MovieUserDataManager
import com.teldalio.mitangtv.utils.media3.PlayerFactory
import unnamed.PlayUrlUtils

@UnstableApi
class VideoPlayerContainer(
    @JvmField val playerView: PlayerView,
    shortVideo: Boolean
) {
    init {
        playerView.setBackgroundColor(Color.TRANSPARENT)
        playerView.useController = false // 去掉播放控制条
        playerView.resizeMode =
            AspectRatioFrameLayout.RESIZE_MODE_ZOOM // resize_mode="zoom"  宽高都超出的裁减。另外可以设置RESIZE_MODE_FIT,RESIZE_MODE_FILL

        playerView.findViewById<View>(R.id.controller)

        playerView.player = PlayerFactory.create(shortVideo)

        // Mute is a stored setting applied when the player is created.
        if (SquareVideoSp.isMute) {
            setVolume(0f)
        }
    }

    fun pause() {
        playerView.player?.pause()
    }

    fun resume() {
        playerView.player?.play()
    }

    /** The listener of the item played last, removed when another item is played. */
    private var playListener: TheaterPlayReportListener? = null

    fun play(item: SkitTheaterBo, listener: OnVideoPlayListener) {
        playerView.player?.apply {
            // Marked watched as well, so its position polling ends and never reports its item.
            playListener?.let { it.watched = true; removeListener(it) }
            // The new listener is added before stop, so it also sees the previous item being
            // stopped.
            addListener(
                object : TheaterPlayReportListener(this) {
                    override fun onPlayThresholdReached() {
                        super.onPlayThresholdReached()
                        // Reports the item this listener was created for, not whatever is playing
                        // now.
                        openFirstSkit(item)
                    }

                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        listener.onIsPlayingChanged(isPlaying)
                    }

                    override fun onPlaybackStateChanged(playbackState: Int) {
                        // IDLE is not forwarded to the caller.
                        when (playbackState) {
                            Player.STATE_BUFFERING -> listener.onLoadData()
                            Player.STATE_READY -> listener.onStart()
                            Player.STATE_ENDED -> listener.onEnd()
                        }
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        listener.onPlayerError(error)
                    }
                }.also { playListener = it }
            )

            repeatMode = Player.REPEAT_MODE_OFF
            // With playWhenReady set, prepare starts playback by itself once the media is ready.
            this.playWhenReady = true

            stop()

            setMediaItem(MediaItem.fromUri(PlayUrlUtils.build(item.videoUrl)))


            prepare()
        }
    }

    fun release() {
        playerView.player?.release()
        // Clearing the reference turns pause, resume, play and setVolume into no-ops through their
        // safe calls.
        playerView.player = null
    }

    fun openFirstSkit(bo: SkitTheaterBo) {
        // An item with an empty skitInfoList reports nothing.
        val skitInfo = bo.skitInfoList.firstOrNull() ?: return

        MovieUserDataManager.reportPlayEntry(skitInfo, null)
    }

    fun setVolume(volume: Float) {
        playerView.player?.apply {
            // Player volume runs from 0f, which is silent and is the value used for mute, to 1f
            // for full volume.
            this.volume = volume
        }
    }
}
