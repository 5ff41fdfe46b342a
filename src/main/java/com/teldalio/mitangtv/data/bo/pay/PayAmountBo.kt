/*
 * Common contract through which VIP and other purchasable amounts expose their goods key, goods
 * value and price.
 */
package com.teldalio.mitangtv.data.bo.pay

interface PayAmountBo {
    /**
     * 商品字段值
     */
    val goodsKeyStr: String

    /**
     * 商品字段值对应的数值
     */
    val goodsValueInt: Int

    //支付金额
    val valueInt: Int

    //支付金额文本
    val currentValueStr: String
}
