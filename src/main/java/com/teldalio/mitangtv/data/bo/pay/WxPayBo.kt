/*
 * Immutable value pairing an order number with the signed WeChat payment parameters, with the
 * timestamp held as a Long.
 */
package com.teldalio.mitangtv.data.bo.pay

data class WxPayBo(
    val orderNum: String,
    val appId: String,
    val partnerId: String,
    val prepayId: String,
    val packageStr: String,
    val nonceStr: String,
    val timestamp: Long,
    val sign: String
)
