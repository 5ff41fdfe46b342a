/*
 * Callbacks from a frame source: per-frame flag, mask and payload values, plus open, close and
 * cancel events.
 */
package unnamed

interface FrameListener {

    fun onFrame(
        webSocket: FrameSource,
        flag: Boolean,
        maskKey: Int,
        maskOffset: Int,
        payload: Int,
        payloadOffset: Int,
    )

    fun onOpen(webSocket: FrameSource)

    fun onClosed()

    fun onCancel()
}
