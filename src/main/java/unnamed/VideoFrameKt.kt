package unnamed

/**
 * Frame time in microseconds, read by key; the key must match the one used to set it.
 */
val Parameters.videoFrameMicros: Long?
    get() = value<Long>("coil#video_frame_micros")

val Parameters.videoFrameOption: Int?
    get() = value<Int>("coil#video_frame_option")
