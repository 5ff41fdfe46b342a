/*
 * A purchasable pack of lottery draws, exposed to payment code through PayAmountBo; prices are in
 * fen and shown via toYuanString.
 */
package com.teldalio.mitangtv.data.bo.task

import com.teldalio.mitangtv.data.bo.pay.PayAmountBo
import unnamed.toYuanString

data class TaskResultLotteryBuyItemBo(
    val goodsKey: String,
    val goodsValue: Int,
    //当前价格(分)
    val price: Int,
    //老价格(分)
    val priceOld: Int,
    //名字
    val name: String,
    val desc: String,
    val lotteryNum: Int,
) : PayAmountBo {
    /**
     * Returns name, not lotteryNum.
     */
    val lotteryNumTxt: String
        get() = name

    /**
     * Displays the old price with a yen/yuan sign as a struck reference.
     */
    val valueTxt: String
        get() = "￥${priceOld.toYuanString()}"

    /**
     * 是否选中抽数
     */
    var isSelect = false

    /**
     * The payable amount is the current price, never priceOld.
     */
    override val valueInt: Int get() {
        return price
    }

    override val currentValueStr: String get() {
        return price.toYuanString()
    }

    override val goodsKeyStr: String get() {
        return goodsKey
    }

    override val goodsValueInt: Int get() {
        return goodsValue
    }
}
