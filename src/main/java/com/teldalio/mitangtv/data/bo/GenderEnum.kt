/*
 * Maps gender codes 0 to 3 to constants, through serialized names when parsed by Gson and through
 * valueOfEnum for ints.
 */
package com.teldalio.mitangtv.data.bo

import com.google.gson.annotations.SerializedName

enum class GenderEnum {

    @SerializedName("0")
    UNKNOW,

    @SerializedName("1")
    MEN,

    @SerializedName("2")
    WOMEN,

    @SerializedName("3")
    MASK;

    companion object {
        fun valueOfEnum(sex: Int): GenderEnum {
            // Any code outside 0 to 3 falls back to UNKNOW, the same result as code 0.
            return when (sex) {
                0 -> UNKNOW
                1 -> MEN
                2 -> WOMEN
                3 -> MASK
                else -> UNKNOW
            }
        }

    }
}
