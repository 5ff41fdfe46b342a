/*
 * Purchase screen payload holding a default list type, optional recharge and VIP lists, and a tip
 * text.
 */
package com.teldalio.mitangtv.data.bo.pay

data class PayBuyInfoBo(
    val defaultType: PayBuyDefaultTypeEnum,
    val rechargeList: List<CoinAmountBo>?,
    val vipBuyList: List<VipAmountBo>?,
    val rechargeTips: String
) {
    /**
     * RECHARGE gives tab 1, while VIP and UNKNOWN both give tab 0.
     */
    val tabPosition: Int
        get() {
            return if (defaultType == PayBuyDefaultTypeEnum.PAY_BUY_DEFAULT_TYPE_RECHARGE) 1 else 0
        }
}
