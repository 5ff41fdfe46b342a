/*
 * A FrameLayout that hosts a media3 player view, a play icon and a gesture layer, and manages one
 * externally created Player. The playback methods only affect a player after attachPlayer has been
 * called. Two flags work together: active, set by attach, pause and resume, decides whether the
 * player is muted or follows the music stream volume; paused, set by taps, records a user pause
 * that pause and resume won't override. Tap-driven changes are reported to the owner through
 * MitangPlayerCallback.
 */
package com.teldalio.mitangtv.player

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.teldalio.mitangtv.App
import com.teldalio.mitangtv.data.bo.skit.MoviePlayBo
import com.teldalio.mitangtv.databinding.MitangPlayerViewBinding
import com.teldalio.mitangtv.utils.media3.BaseMovieComponentListener
import unnamed.Logger
import unnamed.gone
import unnamed.visible

@SuppressLint("UnsafeOptInUsageError")
class MitangPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding: MitangPlayerViewBinding = MitangPlayerViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    private var player: Player? = null
    var mitangPlayerCallback: MitangPlayerCallback? = null
    private var paused = false
    private var componentListener: BaseMovieComponentListener? = null
    private var movie: MoviePlayBo? = null
    private var active = false

    private val audioManager: AudioManager by lazy {
        //获取应用上下文
        App.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }
    /**
     * Maps the music stream level to a 0..1 fraction, so level 6 of max 15 gives 0.4. It reads the
     * system on every access, so each applyVolume call picks up the current level.
     */
    private val currentVolume: Float
        get() {
            //返回当前应用的最大音量：
            val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            //返回当前应用的音量：，数值是int
            val current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            //返回一个float类型音量：
            return (current * 1f) / max
        }

    fun attachPlayer(
        player: Player,
        componentListener: BaseMovieComponentListener,
        active: Boolean
    ) {
        this.active = active
        this.componentListener = componentListener
        this.player = player
        binding.playerView.setPlayer(player)
        player.addListener(componentListener)

        // The gesture listener receives mitangPlayerCallback as it stands at this moment, so the
        // callback must be set before attachPlayer is called.
        binding.secondContainer
            .setOnTouchListener(object : PlayerGestureListener(mitangPlayerCallback) {
                override fun onTap() {
                    // Taps toggle according to the player's actual state, so a tap while it isn't
                    // playing, including during buffering, counts as a resume.
                    if (player.isPlaying) {
                        showPausedState()
                    } else {
                        showPlayingState()
                    }
                }

                // Holding speeds playback to 1.5x, and releasing restores 1.0x.
                override fun onLongPressStart() {
                    this@MitangPlayerView.player?.setPlaybackSpeed(1.5f)
                }

                override fun onLongPressEnd() {
                    this@MitangPlayerView.player?.setPlaybackSpeed(1.0f)
                }
            })
    }

    /**
     * Returns true while a tap has left playback paused. Callers use it to tell whether resume
     * will actually start playback.
     */
    fun onResumed(): Boolean {
        return paused
    }

    fun getPositionMs(): Long{
        return binding.playerView.player?.currentPosition ?: 0L
    }

    /**
     * Mutes first by clearing active. If a tap already paused the player, it is already stopped
     * and is left alone.
     */
    fun pause() {
        active = false
        player?.let { p ->
            movie?.let { m -> Logger.d("onPause: " + m.skitInfoShort() + " -> " + active) }
            applyVolume(p)
        }
        if (!paused) {
            binding.playerView.player?.pause()
        }
    }

    /**
     * Unmutes, then plays only when no tap pause is in effect. A tap pause survives resume until
     * the next tap.
     */
    fun resume() {
        active = true
        player?.let { p ->
            movie?.let { m ->
                Logger.d("onResume: " + m.skitInfoShort() + " -> " + active)
            }
            applyVolume(p)
        }
        if (!paused) {
            binding.playerView.player?.play()
        }
    }

    /**
     * The steps run in order: stop and setMediaItem replace the current item, volume is applied
     * before prepare, and the seek follows prepare. startPosition is then zeroed on the passed
     * item. For example, 42000 seeks to 42 s, and replaying the same object starts from 0.
     */
    fun play(item: MoviePlayBo, playWhenReady: Boolean) {
        binding.playerView.player?.let { p ->
            p.repeatMode = Player.REPEAT_MODE_OFF
            p.playWhenReady = playWhenReady
            p.stop()
            p.setMediaItem(MediaItem.fromUri(item.playUrl))
            Logger.d("play: " + item.skitInfoShort() + " -> " + active)
            applyVolume(p)
            p.prepare()
            if (item.startPosition > 0) {
                p.seekTo(item.startPosition)
                item.startPosition = 0
            }
        }
    }

    /**
     * Removes the listener before releasing so no further events reach the container, then
     * detaches the player from the view.
     */
    fun release() {
        componentListener?.let {
            binding.playerView.player?.removeListener(it)
        }
        binding.playerView.player?.release()
        binding.playerView.setPlayer(null)
    }

    fun restart() {
        player?.seekTo(0)
        player?.play()
    }

    /**
     * The volume is either 0 or the system-derived fraction, never anything in between set here.
     */
    fun applyVolume(player: Player) {
        player.volume = if (active) currentVolume else 0f
    }

    fun showPausedState() {
        paused = true
        player?.pause()
        binding.moviePlayIcon.visible()
        mitangPlayerCallback?.onPaused()
    }

    fun showPlayingState() {
        paused = false
        player?.play()
        binding.moviePlayIcon.gone()
        mitangPlayerCallback?.onResumed()
    }

    fun setResizeMode(resizeMode: Int) {
        binding.playerView.resizeMode = resizeMode
    }

    fun setVolume(volume: Float) {
        binding.playerView.player?.volume = volume
    }

    interface MitangPlayerCallback {
        fun onPaused()
        fun onBackPressed(): Boolean
        fun onResumed()
    }
}
