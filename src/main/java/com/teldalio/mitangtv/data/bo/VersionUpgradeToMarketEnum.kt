/*
 * Gson reads "0" and "1" into these two values, and valueOfEnum does the same for ints.
 */
package com.teldalio.mitangtv.data.bo

import com.google.gson.annotations.SerializedName

/**
 * 是否要跳转市场
 */
enum class VersionUpgradeToMarketEnum {

    @SerializedName("0")
    VERSION_UPGRADE_TO_MARKET_NO,

    @SerializedName("1")
    VERSION_UPGRADE_TO_MARKET_YES;

    companion object {
        /**
         * Only 1 yields YES, so an unexpected value such as 3 quietly becomes NO.
         */
        fun valueOfEnum(ordinal: Int): VersionUpgradeToMarketEnum =
            when (ordinal) {
                1 -> VERSION_UPGRADE_TO_MARKET_YES
                else -> VERSION_UPGRADE_TO_MARKET_NO
            }
    }
}
