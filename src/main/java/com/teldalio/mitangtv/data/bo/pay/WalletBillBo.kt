/*
 * One wallet ledger entry with display helpers for its timestamp and its signed amount.
 */
package com.teldalio.mitangtv.data.bo.pay

import unnamed.TimeUtils

data class WalletBillBo(
    val title: String,
    val subTitle: String,
    val subTitleTagText: String,
    val numChange: Int,
    val createTime: Long
) {
    val createTimeText: String
        get() = TimeUtils.format(createTime, TimeUtils.PATTERN_CREATE_TIME)
    /**
     * Only positive changes gain a plus sign, so 5 gives "+5", while 0 gives "0" and -3 gives
     * "-3".
     */
    val numText: String
        get() = if (numChange <= 0) numChange.toString() else "+$numChange"
}
