/*
 * Callbacks for video ad playback: shown, clicked, first frame, error and closed.
 */
package unnamed

interface VideoListener {
    fun onError(msg: String)
    fun onClose()
    fun onShow()
    fun onAdClick()
    fun onRenderedFirstFrame()
}
