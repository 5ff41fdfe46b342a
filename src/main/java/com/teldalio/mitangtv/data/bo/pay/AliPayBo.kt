/*
 * Carries the order number, app id and pay text for Alipay.
 */
package com.teldalio.mitangtv.data.bo.pay

data class AliPayBo(
    val orderNum: String,
    val appId: String,
    val payText: String
)
