/*
 * Holds the result of an app version check. Each upgrade question is answered by comparing one
 * enum field with one fixed constant, so callers never read the enums directly.
 */
package com.teldalio.mitangtv.data.bo

import unnamed.StringEncoder

data class AppVersionBo(
        val upgrade: VersionUpgradeResultEnum, //版本升级状态
        val upgradeLevel: VersionUpgradeLevelEnum, //版本升级级别
        val versionStr: String, //版本字符串
        val title: String, //标题
        val desc: String, //描述
        val upgradeUrl: String, //升级地址(URL)
        val upgradeTime: Long, //升级时间
        val packName: String,
        val toMarket: VersionUpgradeToMarketEnum //是否去应用市场升级
) {
    fun apkUrl(): String {
        return upgradeUrl
    }

    fun apkName(): String {
        // The file name comes from the encoded download URL with an .apk suffix added, so it
        // depends only on upgradeUrl.
        return "${StringEncoder.encode(apkUrl())}.apk"
    }

    fun isForcedUpgrade(): Boolean {
        // Only FORCE counts as forced; every other level, including NONE, returns false.
        return upgradeLevel == VersionUpgradeLevelEnum.VERSION_UPGRADE_LEVEL_FORCE
    }

    fun isNoRemindUpgrade(): Boolean {
        return upgradeLevel == VersionUpgradeLevelEnum.VERSION_UPGRADE_LEVEL_NONE
    }

    fun isUpgrade(): Boolean {
        return upgrade == VersionUpgradeResultEnum.VERSION_UPGRADE_RESULT_YES
    }

    fun isGoToMarket(): Boolean {
        return toMarket == VersionUpgradeToMarketEnum.VERSION_UPGRADE_TO_MARKET_YES
    }

    fun versionCode(): Int {
        // Returns 14 when upgrade is YES and 13 otherwise; versionStr is never consulted.
        return if (isUpgrade()) 14 else 13
    }


}
