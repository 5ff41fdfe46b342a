/*
 * Two-state result that Gson reads from "0" or "1", with a converter for plain ints.
 */
package com.teldalio.mitangtv.data.bo

import com.google.gson.annotations.SerializedName

enum class VersionUpgradeResultEnum {
    @SerializedName("0")
    VERSION_UPGRADE_RESULT_NO,

    @SerializedName("1")
    VERSION_UPGRADE_RESULT_YES;

    companion object {
        /**
         * Only 1 gives YES; 0, 2 or any other int gives NO.
         */
        fun valueOfEnum(ordinal: Int): VersionUpgradeResultEnum =
            when (ordinal) {
                1 -> VERSION_UPGRADE_RESULT_YES
                else -> VERSION_UPGRADE_RESULT_NO
            }
    }
}
