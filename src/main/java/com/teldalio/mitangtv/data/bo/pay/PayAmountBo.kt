package com.teldalio.mitangtv.data.bo.pay

/**
 * Lets pay code read any purchasable option without knowing its concrete type.
 */
interface PayAmountBo {
    /**
     * 商品字段值
     */
    fun getGoodsKeyStr(): String

    /**
     * 商品字段值对应的数值
     */
    fun getGoodsValueInt(): Int

    //支付金额
    fun getValueInt(): Int

    //支付金额文本
    fun getCurrentValueStr(): String
}
