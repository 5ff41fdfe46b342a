/*
 * Lists the theater styles. Gson maps the JSON strings "0" to "4" onto constants through
 * SerializedName, while valueOfEnum maps plain integers.
 */
package com.teldalio.mitangtv.data.bo.skit

import com.google.gson.annotations.SerializedName

/**
 * 剧场的风格枚举
 */
enum class TheaterStyleTypeEnum {
    /**
     * 未知
     */
    @SerializedName("0")
    THEATER_STYLE_TYPE_UNKNOWN,

    /**
     * 风格 1
     */
    @SerializedName("1")
    THEATER_STYLE_TYPE_ONE,

    /**
     * 风格 2
     */
    @SerializedName("2")
    THEATER_STYLE_TYPE_TWO,

    /**
     * 风格 3
     */
    @SerializedName("3")
    THEATER_STYLE_TYPE_THREE,

    /**
     * 风格 4
     */
    @SerializedName("4")
    THEATER_STYLE_TYPE_FOUR;


    companion object {
        fun valueOfEnum(value: Int): TheaterStyleTypeEnum {
            // Any number outside 1 to 4, such as 0, 7 or -1, falls back to
            // THEATER_STYLE_TYPE_UNKNOWN.
            return when (value) {
                1 -> THEATER_STYLE_TYPE_ONE
                2 -> THEATER_STYLE_TYPE_TWO
                3 -> THEATER_STYLE_TYPE_THREE
                4 -> THEATER_STYLE_TYPE_FOUR
                else -> THEATER_STYLE_TYPE_UNKNOWN
            }
        }
    }
}
