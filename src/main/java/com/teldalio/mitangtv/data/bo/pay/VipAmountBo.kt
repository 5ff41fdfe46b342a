/*
 * VIP package priced in integer units. It implements PayAmountBo by forwarding goodsKey,
 * goodsValue and price.
 */
package com.teldalio.mitangtv.data.bo.pay

import unnamed.toYuanString

data class VipAmountBo(
    val goodsKey: String,
    val goodsValue: Int,
    val price: Int,
    val priceOld: Int,
    val name: String,
    val desc: String,
    val labelText: String,
    val dayNum: Int
) : PayAmountBo {

    /**
     * Mutable selection flag declared outside the constructor, so equals, hashCode and copy ignore
     * it.
     */
    var isSelect = false

    override val goodsKeyStr: String get() {
        return goodsKey
    }

    override val goodsValueInt: Int get() {
        return goodsValue
    }

    override val valueInt: Int get() {
        return price
    }

    override val currentValueStr: String get() {
        return price.toYuanString()
    }

    /**
     * Uses priceOld with a ￥ prefix, whereas currentValueStr uses price with no prefix.
     */
    val valueTxt get() = "￥${priceOld.toYuanString()}"
}
