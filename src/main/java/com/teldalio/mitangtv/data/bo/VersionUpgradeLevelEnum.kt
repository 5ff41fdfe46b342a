/*
 * Maps upgrade levels to the Gson wire values "0", "1" and "2", and valueOfEnum converts raw ints
 * back the same way.
 */
package com.teldalio.mitangtv.data.bo

import com.google.gson.annotations.SerializedName

/**
 * 版本更新枚举类
 */
enum class VersionUpgradeLevelEnum {
    // 无更新
    @SerializedName("0")
    VERSION_UPGRADE_LEVEL_NONE,

    // 提醒更新
    @SerializedName("1")
    VERSION_UPGRADE_LEVEL_REMIND,

    // 强制更新
    @SerializedName("2")
    VERSION_UPGRADE_LEVEL_FORCE;

    companion object {
        /**
         * Any int other than 1 or 2, such as 5 or -1, falls back to NONE.
         */
        fun valueOfEnum(ordinal: Int): VersionUpgradeLevelEnum =
            when (ordinal) {
                1 -> VERSION_UPGRADE_LEVEL_REMIND

                2 -> VERSION_UPGRADE_LEVEL_FORCE

                else -> VERSION_UPGRADE_LEVEL_NONE
            }
    }
}
