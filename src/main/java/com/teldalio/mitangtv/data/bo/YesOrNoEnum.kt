/*
 * Yes/no flag that Gson stores as "0" or "1", with helpers to test it and to convert it to and
 * from ints.
 */
package com.teldalio.mitangtv.data.bo

import com.google.gson.annotations.SerializedName

/**
 * 是或否的枚举类
 */
enum class YesOrNoEnum {
    @SerializedName("0")
    NO,

    @SerializedName("1")
    YES;

    fun isNo(): Boolean = this == NO

    fun isYes(): Boolean = this == YES

    fun toNum(): Int =
        if (this == NO) {
            0
        } else {
            1
        }

    companion object {
        /**
         * Reverses toNum for 0 and 1; any other int, such as 7, maps to NO.
         */
        fun valueOfEnum(ordinal: Int): YesOrNoEnum =
            when (ordinal) {
                1 -> YES

                else -> NO
            }
    }
}
