/*
 * Drives a TimeBar from a Media3 Player and gives subclasses hooks to override. Player events
 * arrive in onEvents, which sends each batch to updateTimeline (duration), updateProgress
 * (position and buffered position) and several hook methods. While the player is playing or
 * buffering, updateProgress reposts itself on a main-thread Handler so the bar keeps moving
 * between events. Dragging the time bar sets the protected scrubbing flag and, unless the drag is
 * cancelled, seeks through seekTo, which refreshes progress at once. A few callbacks also log
 * state, errors, the first frame and the video size.
 */
package com.teldalio.mitangtv.utils.media3

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.Util
import androidx.media3.ui.TimeBar
import java.util.Formatter
import java.util.Locale
import unnamed.Logger

/**
 * This class implements both listener interfaces but adds itself to neither, so the caller must
 * register the instance on the player and set it as the time bar's scrub listener.
 */
@SuppressLint("UnsafeOptInUsageError")
open class BaseMovieComponentListener(
    protected val player: Player,
    private val timeBar: TimeBar
): Player.Listener, TimeBar.OnScrubListener  {

    /**
     * The builder and formatter are reused by stringForTime and by the log line in updateTimeline.
     * Util.getStringForTime clears the builder on each call and returns a new String.
     */
    private val formatBuilder = StringBuilder()
    private val formatter = Formatter(formatBuilder, Locale.getDefault())
    /**
     * Keeping one Runnable instance lets handler.removeCallbacks cancel the pending tick before a
     * new one is posted, so ticks do not pile up.
     */
    private val updateRunnable: Runnable =
        Runnable { this.updateProgress() }
    /**
     * This offset is added to the content position and the buffered position. updateTimeline
     * resets it to 0, and no code in this class sets any other value.
     */
    private var positionOffset: Int = 0
    /**
     * The flag is true between onScrubStart and onScrubStop. It is protected for subclasses, and
     * this class never reads it.
     */
    protected var scrubbing: Boolean = false
    /**
     * The handler uses the main looper, so scheduled progress ticks run on the UI thread, where
     * the time bar is updated.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * These two values bound the real-time gap between ticks while playing, at 200 to 1000 ms. The
     * upper value is also the fixed gap while paused or buffering, and the fallback when the speed
     * is not positive.
     */
    private val maxUpdateIntervalMs: Long = 1000
    private val minUpdateIntervalMs: Long = 200

    /**
     * Formats milliseconds through Util; for example, 75000 gives 01:15, and an hour or more adds
     * a leading hours field.
     */
    fun stringForTime(time: Long): String {
        return Util.getStringForTime(formatBuilder, formatter, time)
    }

    /**
     * Called from onPlaybackStateChanged with the raw Player.STATE_* value. It is empty here so
     * subclasses override only what they need.
     */
    open fun onPlaybackStateUpdated(playbackState: Int) {

    }

    /**
     * Receives the duration in ms after updateTimeline has set it on the bar. The value is 0 when
     * the duration is unknown.
     */
    open fun onDurationUpdated(millis: Long) {

    }

    /**
     * Receives the same position and buffered position just written to the time bar, on every
     * updateProgress call, scheduled ticks included.
     */
    open fun onProgressUpdated(millis: Long, bufferedMilis: Long){

    }

    /**
     * This hook and the ones after it up to onTrackChanged are not open and have empty bodies.
     * Their calls from onEvents therefore do nothing, and subclasses cannot override them.
     */
    fun onPositionUpdated() {

    }

    fun onPlaybackSpeedChanged() {

    }

    fun onMediaChanged() {

    }

    fun onPlaybackInfoChanged() {

    }

    fun onSessionUpdated() {

    }

    fun onTrackChanged() {

    }

    /**
     * Pushes the current position to the bar and the hook, cancels any pending tick, then
     * schedules the next one. Ended or idle states post nothing, which ends the loop until an
     * event calls this again.
     */
    fun updateProgress() {
        var position: Long = 0
        var bufferedPosition: Long = 0
        // Without this command, both values stay 0, so the bar is drawn at the start.
        if (player.isCommandAvailable(Player.COMMAND_GET_CURRENT_MEDIA_ITEM)) {
            position = positionOffset + player.contentPosition
            bufferedPosition = positionOffset + player.contentBufferedPosition
        }
        // Update time bar
        timeBar.setPosition(position)
        timeBar.setBufferedPosition(bufferedPosition)
        onProgressUpdated(position, bufferedPosition)
        // Remove scheduled updates
        handler.removeCallbacks(updateRunnable)
        // Schedule an update if necessary
        val playbackState = player.playbackState
        if (player.isPlaying) {
            var mediaTimeDelayMs =
                timeBar.preferredUpdateDelay
            // Limit delay to the start of the next full second to ensure position display is smooth.
            val timeUntilNextFullSecondMs = 1000 - position % 1000
            mediaTimeDelayMs =
                Math.min(mediaTimeDelayMs, timeUntilNextFullSecondMs)
            // Calculate the delay until the next update in real time, taking playback speed into account.
            val playbackSpeed = player.playbackParameters.speed
            // At speed 2.0, a 660 ms media delay becomes 330 ms of real time. At speed 8 it would
            // be 82 ms, which the clamp raises to 200. A speed of zero or less skips the division
            // and uses 1000.
            val delayMs = (if (playbackSpeed > 0) (mediaTimeDelayMs / playbackSpeed) else maxUpdateIntervalMs).toLong()
            // Constrain the delay to avoid too frequent / infrequent updates.
            handler.postDelayed(
                updateRunnable,
                Util.constrainValue(delayMs, minUpdateIntervalMs, maxUpdateIntervalMs)
            )
        } else if (playbackState != Player.STATE_ENDED && playbackState != Player.STATE_IDLE) {
            // A player that is paused but READY or BUFFERING still polls once a second, so the
            // buffered position keeps advancing on the bar.
            handler.postDelayed(updateRunnable, maxUpdateIntervalMs)
        }
    }

    /**
     * Seeks only when the player allows seeking within the current item, but always refreshes the
     * bar. A refused seek therefore snaps the bar back to the real position.
     */
    fun seekTo(positionMs: Long) {
        if (player.isCommandAvailable(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM)) {
            player.seekTo(positionMs)
        }
        updateProgress()
    }

    /**
     * Converts contentDuration to microseconds only to compare it with C.TIME_UNSET, then back to
     * ms. A missing command or an unset duration yields 0. Progress is refreshed last so the
     * position is drawn against the new duration.
     */
    fun updateTimeline() {
        positionOffset = 0
        val durationUs: Long =
            if (player.isCommandAvailable(Player.COMMAND_GET_CURRENT_MEDIA_ITEM)) Util.msToUs(
                player.contentDuration
            ) else C.TIME_UNSET
        val hasDuration = durationUs != C.TIME_UNSET
        val duration = Util.usToMs(
            if ((hasDuration)) durationUs else 0
        )
        Logger.log("updateTimeline: " + Util.getStringForTime(formatBuilder, formatter, duration))

        timeBar.setDuration(duration)
        onDurationUpdated(duration)
        updateProgress()
    }

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {

    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {

    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {

    }

    override fun onCues(cueGroup: CueGroup) {

    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {

    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {

    }

    /**
     * Every group below includes EVENT_AVAILABLE_COMMANDS_CHANGED, so a change in commands fires
     * all the hooks and both refreshes. A batch can call updateProgress twice, once directly and
     * once through updateTimeline; each call cancels the pending tick first, so one tick stays
     * scheduled.
     */
    override fun onEvents(player: Player, events: Player.Events) {
        if (events.containsAny(
                Player.EVENT_PLAYBACK_STATE_CHANGED,
                Player.EVENT_PLAY_WHEN_READY_CHANGED,
                Player.EVENT_AVAILABLE_COMMANDS_CHANGED)) {
            onPlaybackSpeedChanged()
        }
        if (events.containsAny(
                Player.EVENT_PLAYBACK_STATE_CHANGED,
                Player.EVENT_PLAY_WHEN_READY_CHANGED,
                Player.EVENT_IS_PLAYING_CHANGED,
                Player.EVENT_AVAILABLE_COMMANDS_CHANGED)) {
            // Play, pause and state changes restart or end the tick loop here.
            updateProgress()
        }
        if (events.containsAny(
                Player.EVENT_REPEAT_MODE_CHANGED, Player.EVENT_AVAILABLE_COMMANDS_CHANGED)) {
            onMediaChanged()
        }
        if (events.containsAny(
                Player.EVENT_SHUFFLE_MODE_ENABLED_CHANGED, Player.EVENT_AVAILABLE_COMMANDS_CHANGED)) {
            onTrackChanged()
        }
        if (events.containsAny(
                Player.EVENT_REPEAT_MODE_CHANGED,
                Player.EVENT_SHUFFLE_MODE_ENABLED_CHANGED,
                Player.EVENT_POSITION_DISCONTINUITY,
                Player.EVENT_TIMELINE_CHANGED,
                Player.EVENT_SEEK_BACK_INCREMENT_CHANGED,
                Player.EVENT_SEEK_FORWARD_INCREMENT_CHANGED,
                Player.EVENT_AVAILABLE_COMMANDS_CHANGED)) {
            onPlaybackInfoChanged()
        }
        if (events.containsAny(
                Player.EVENT_POSITION_DISCONTINUITY,
                Player.EVENT_TIMELINE_CHANGED,
                Player.EVENT_AVAILABLE_COMMANDS_CHANGED)) {
            // Discontinuities and timeline changes can change the content duration, so the whole
            // timeline is recomputed.
            updateTimeline()
        }
        if (events.containsAny(
                Player.EVENT_PLAYBACK_PARAMETERS_CHANGED, Player.EVENT_AVAILABLE_COMMANDS_CHANGED)) {
            onPositionUpdated()
        }
        if (events.containsAny(
                Player.EVENT_TRACKS_CHANGED, Player.EVENT_AVAILABLE_COMMANDS_CHANGED)) {
            onSessionUpdated()
        }
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {

    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {

    }

    override fun onLoadingChanged(isLoading: Boolean) {

    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {

    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {

    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {

    }

    override fun onMetadata(metadata: Metadata) {

    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

    }

    /**
     * The super call is the empty Player.Listener default. The state is logged and then forwarded
     * to onPlaybackStateUpdated.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        Logger.log("onPlaybackStateChanged: $playbackState")

        onPlaybackStateUpdated(playbackState)
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {

    }

    /**
     * Logs the error code, name and message, then passes the exception to Logger.exception. No
     * retry or recovery happens here.
     */
    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        val logger = Logger
        logger.log("onPlayerError: " + error.errorCode + " - " + error.errorCodeName + " - " + error.message)
        logger.exception(error)
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {

    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {

    }

    override fun onPositionDiscontinuity(reason: Int) {

    }

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
        Logger.log("onRenderedFirstFrame")
    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }

    override fun onScrubMove(timeBar: TimeBar, position: Long) {

    }

    /**
     * Only the flag changes; the progress loop keeps running during the drag.
     */
    override fun onScrubStart(timeBar: TimeBar, position: Long) {
        scrubbing = true
    }

    /**
     * A cancelled drag does not seek. The bar is left for the next updateProgress call to correct.
     */
    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        scrubbing = false
        if (!canceled) {
            seekTo(position)
        }
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {

    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {

    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {

    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {

    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {

    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {

    }

    override fun onTracksChanged(tracks: Tracks) {

    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        super.onVideoSizeChanged(videoSize)
        Logger.log("onVideoSizeChanged: " + videoSize.width + " - " + videoSize.height)
    }

    override fun onVolumeChanged(volume: Float) {

    }

    override fun onCues(cues: MutableList<Cue>) {

    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {

    }
}
