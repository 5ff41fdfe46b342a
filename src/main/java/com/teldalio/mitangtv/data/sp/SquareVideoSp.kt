/*
 * Stores a single flag in its own MMKV store: whether square videos play muted. It reads false,
 * sound on, until set.
 */
package com.teldalio.mitangtv.data.sp

import com.tencent.mmkv.MMKV

/**
 * 广场视频 ，是否静音
 */
object SquareVideoSp {

    private val mmkv: MMKV = MMKV.mmkvWithID("square_video_mmkv")

    /** 广场视频 自动播放时，是否静音 */
    var isMute: Boolean
        get() = mmkv.getBoolean("square_video_mute", false)
        set(value) {
            mmkv.putBoolean("square_video_mute", value)
        }
}
