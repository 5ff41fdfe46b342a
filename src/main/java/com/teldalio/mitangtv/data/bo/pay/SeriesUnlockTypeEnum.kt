/*
 * Gson-mapped unlock method for a series, with an integer lookup that mirrors the serialized
 * codes.
 */
package com.teldalio.mitangtv.data.bo.pay

import com.google.gson.annotations.SerializedName

enum class SeriesUnlockTypeEnum{
    @SerializedName("0") SERIES_UNLOCK_TYPE_UNKNOWN,
    @SerializedName("1")SERIES_UNLOCK_TYPE_AD,
    @SerializedName("2") SERIES_UNLOCK_TYPE_BUY;

    companion object {
        /**
         * Turns an integer code into a constant, so 1 gives AD and 2 gives BUY, while 0 and any
         * other value such as 3 give UNKNOWN.
         */
        fun valueOfEnum(value: Int): SeriesUnlockTypeEnum {
            return when (value) {
                0 -> SERIES_UNLOCK_TYPE_UNKNOWN
                1 -> SERIES_UNLOCK_TYPE_AD
                2 -> SERIES_UNLOCK_TYPE_BUY
                else -> SERIES_UNLOCK_TYPE_UNKNOWN
            }
        }
    }
}
