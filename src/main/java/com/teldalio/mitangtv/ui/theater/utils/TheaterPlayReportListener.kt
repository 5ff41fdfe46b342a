/*
 * Polls the player's content position every second on the main thread and, once it reaches 5000
 * ms, sets watched and calls onPlayThresholdReached. Player events restart polling, and polling
 * stops when the player is ended or idle or watched is true.
 */
package com.teldalio.mitangtv.ui.theater.utils

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.media3.common.Player

@SuppressLint("UnsafeOptInUsageError")
open class TheaterPlayReportListener(private val player: Player) : Player.Listener {
    private val handler = Handler(Looper.getMainLooper())
    private val delayMillis = 1000L

    private val pollTask = Runnable {
        pollPosition()
    }

    var watched = false

    open fun onPlayThresholdReached() {}

    private fun pollPosition() {
        // Drops any pending post first, so repeated calls from onEvents leave at most one queued
        // poll.
        handler.removeCallbacks(pollTask)

        // Once watched is true, whether set here or from outside, no more polls are queued.
        if (watched) return

        checkWatchedPosition(player.contentPosition)

        val playbackState = player.playbackState

        if (player.isPlaying) {
            handler.postDelayed(pollTask, delayMillis)
        } else if (
            playbackState == Player.STATE_ENDED ||
            playbackState == Player.STATE_IDLE
        ) {
            handler.removeCallbacks(pollTask)
        } else {
            // buffering / ready 但还没 playing，继续轮询
            handler.postDelayed(pollTask, delayMillis)
        }
    }

    private fun checkWatchedPosition(position: Long) {
        // For example, 4999 does nothing, while 5000 sets watched and fires the callback; the next
        // poll then returns early.
        if (position >= 5000) {
            watched = true
            onPlayThresholdReached()
        }
    }

    override fun onEvents(player: Player, events: Player.Events) {
        if (
            events.containsAny(
                Player.EVENT_PLAYBACK_STATE_CHANGED,
                Player.EVENT_PLAY_WHEN_READY_CHANGED,
                Player.EVENT_IS_PLAYING_CHANGED,
                Player.EVENT_AVAILABLE_COMMANDS_CHANGED
            )
        ) {
            pollPosition()
        }

        // AVAILABLE_COMMANDS_CHANGED is in both sets, so a poll may run twice; the second call
        // just replaces the queued one.
        if (events.containsAny(
                Player.EVENT_POSITION_DISCONTINUITY,
                Player.EVENT_TIMELINE_CHANGED,
                Player.EVENT_AVAILABLE_COMMANDS_CHANGED
            )
        ) {
            pollPosition()
        }
    }
}
