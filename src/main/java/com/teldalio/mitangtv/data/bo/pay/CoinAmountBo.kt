/*
 * Describes a coin package offered for purchase. Its PayAmountBo properties read price, not
 * priceOld, along with the goods key and value.
 */
package com.teldalio.mitangtv.data.bo.pay

import unnamed.toYuanString

data class CoinAmountBo(
    val goodsKey: String,/*
	 * 商品金额key
	 */
    val goodsValue: Int,/*
	 * 商品金额值
	 */
    val price: Int,/*
	 * 实际付款金额，单位分
	 */
    val priceOld: Int,/*
	 * 原价，单位分
	 */
    val name: String,/*
	 * 商品名称
	 */
    val desc: String,/*
	 * 商品描述
	 */
    val labelText: String,// 标签
    val giveNum: Int/*
	 * 赠送金币数
	 */
) : PayAmountBo {
    override val currentValueStr: String
        get() = price.toYuanString()
    override val goodsKeyStr: String
        get() = goodsKey
    override val goodsValueInt: Int
        get() = goodsValue
    override val valueInt: Int
        get() = price

    /**
     * Declared in the body, so equals, hashCode and copy ignore it; it holds mutable selection
     * state.
     */
    var isSelect: Boolean = false
}
