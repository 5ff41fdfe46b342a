/*
 * Reads video-frame time and option values from Coil request parameters, null when absent.
 */
package unnamed

import coil.request.Parameters

val Parameters.videoFrameMicros: Long?
    get() = value("coil#video_frame_micros") as Long?

val Parameters.videoFrameOption: Int?
    get() = value("coil#video_frame_option") as Int?
