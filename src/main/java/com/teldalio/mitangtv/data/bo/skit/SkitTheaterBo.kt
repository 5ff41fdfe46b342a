/*
 * Describes one theater section: its titles, style and skit list, plus a video URL and index that
 * stay mutable after construction. type returns the position of the style constant in its
 * declaration order.
 */
package com.teldalio.mitangtv.data.bo.skit

import unnamed.M3u8Util

/**
 * 短剧剧场的剧场 Bo
 */
data class SkitTheaterBo(
    /**
     * 主标题
     */
    val title: String,

    /**
     * 子标题
     */
    val subTitle: String,

    /**
     * 风格
     */
    val styleType: TheaterStyleTypeEnum,
    /**
     * 剧场集合
     */
    val skitInfoList: List<SkitInfoBo>
) {
    val type: Int
        get() = styleType.ordinal

    //视频地址及其真实索引位置
    var videoUrl: String = ""
    var trueIndex: Int? = null
    fun isM3u8(): Boolean {
        return M3u8Util.isM3u8Url(videoUrl)
    }

}
