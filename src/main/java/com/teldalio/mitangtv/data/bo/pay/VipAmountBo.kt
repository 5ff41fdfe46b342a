package com.teldalio.mitangtv.data.bo.pay

import unnamed.formatCentsAsYuan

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
     * Declared outside the constructor, so equals, hashCode and copy ignore this selection state.
     */
    var isSelect = false

    override fun getGoodsKeyStr(): String {
        return goodsKey
    }

    override fun getGoodsValueInt(): Int {
        return goodsValue
    }

    override fun getValueInt(): Int {
        return price
    }

    override fun getCurrentValueStr(): String {
        return price.formatCentsAsYuan()
    }

    /**
     * Formats priceOld, unlike getCurrentValueStr which formats price.
     */
    fun getValueTxt() = "￥${priceOld.formatCentsAsYuan()}"
}
