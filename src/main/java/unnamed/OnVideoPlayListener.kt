package unnamed

import androidx.media3.common.PlaybackException

/**
 * What a theater row's preview player reports (also met as PlaybackListener): loading, started,
 * playing or not, ended, failed.
 */
interface OnVideoPlayListener {
    fun onLoadData()
    fun onStart()
    fun onIsPlayingChanged(isPlaying: Boolean)
    fun onEnd()
    fun onPlayerError(error: PlaybackException)
}
