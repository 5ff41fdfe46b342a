/*
 * Gson-mapped code for which purchase list is shown first, with an integer lookup for the same
 * three codes.
 */
package com.teldalio.mitangtv.data.bo.pay

import com.google.gson.annotations.SerializedName

enum class PayBuyDefaultTypeEnum{
    @SerializedName("0")  PAY_BUY_DEFAULT_TYPE_UNKNOWN,
    @SerializedName("1")  PAY_BUY_DEFAULT_TYPE_VIP,       //VIP列表
    @SerializedName("2")  PAY_BUY_DEFAULT_TYPE_RECHARGE;  //充值列表
    companion object {
        /**
         * Maps an integer code to its constant, so 1 gives VIP and 2 gives RECHARGE, while any
         * other value such as 5 or -1 falls back to UNKNOWN.
         */
        fun valueOfEnum(value: Int): PayBuyDefaultTypeEnum {
            return when (value) {
                0 -> PAY_BUY_DEFAULT_TYPE_UNKNOWN
                1 -> PAY_BUY_DEFAULT_TYPE_VIP
                2 -> PAY_BUY_DEFAULT_TYPE_RECHARGE
                else -> PAY_BUY_DEFAULT_TYPE_UNKNOWN
            }
        }
    }
}
