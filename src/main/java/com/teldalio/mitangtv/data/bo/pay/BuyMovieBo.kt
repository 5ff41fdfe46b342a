/*
 * Describes one coin purchase record for a film. Its getters format the creation time and the coin
 * change for display, and two checks tell how the film was unlocked.
 */
package com.teldalio.mitangtv.data.bo.pay

import com.teldalio.mitangtv.R
import unnamed.TimeUtils
import unnamed.ResourceUtils

data class BuyMovieBo(
    val title: String,// 购买影片标题
    val desc: String,// 描述
    val unlockType: SeriesUnlockTypeEnum,// 购买方式
    val numChange: Int,// 金币变动数
    val createTime: Long// 创建日期
) {
    val createTimeText: String
        get() = TimeUtils.format(createTime, TimeUtils.PATTERN_CREATE_TIME)

    /**
     * A minus sign is always put in front, so 30 becomes "-30" before it goes into the coin_num
     * string.
     */
    val numChangeText: String
        get() = ResourceUtils.getString(R.string.coin_num, "-$numChange")


    fun isAd() = unlockType == SeriesUnlockTypeEnum.SERIES_UNLOCK_TYPE_AD
    fun isBuy() = unlockType == SeriesUnlockTypeEnum.SERIES_UNLOCK_TYPE_BUY
}
