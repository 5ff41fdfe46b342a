/*
 * Gson reads this channel from string codes: "0" becomes UNKNOW, and "1" and "2" become the two
 * documented channels.
 */
package com.teldalio.mitangtv.data.bo.skit

import com.google.gson.annotations.SerializedName

/**
 * 影片频道
 */
enum class SkitChannelEnum {
    @SerializedName("0")
    UNKNOW,

    /**
     * 影片频道：1、男频
     */
    @SerializedName("1")
    MAN,

    /**
     * 影片频道：2、女频
     */
    @SerializedName("2")
    WOMAN
}
