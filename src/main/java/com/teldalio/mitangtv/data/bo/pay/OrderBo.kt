/*
 * Describes one payment order and turns its raw fields into display strings through string
 * resources. Gson fills the two nested enums from their string codes by way of SerializedName.
 * Each valueOfEnum maps integer codes to the same constants. The text getters are worked out again
 * on every access, so they follow the current resources and the current field values.
 */
package com.teldalio.mitangtv.data.bo.pay

import com.google.gson.annotations.SerializedName
import com.teldalio.mitangtv.R
import unnamed.toYuanString
import unnamed.TimeUtils
import unnamed.ResourceUtils

data class OrderBo(
    val orderNum: String,// 订单号
    val title: String,// 商品名称
    val desc: String,// 商品描述
    val money: Int,// 实际付款金额，单位分
    val createTime: Long,// 创建日期
    val payTypeText: String,// 支付方式文案
    val payResult: PayResultEnum,// 支付状态
    val showType: OrderShowTypeEnum,// 展示类型

    val goodsPriceShow: String?,// 展示价格
    val goodsUintShow: String?,// 货币单位
    val goodsSymbolShow: String?// 货币符号
) {

    val orderNumTxt: String
        get() = ResourceUtils.getString(R.string.order_num_txt, orderNum)
    val payResultTxt: String
        get() {
            // The when is used as an expression over an enum, so a new PayResultEnum constant will
            // not compile until it gets a branch here.
            val tipId = when (payResult) {
                PayResultEnum.PAY_RESULT_NO_PAY -> R.string.pay_result_no_pay
                PayResultEnum.PAY_RESULT_SUCCESS -> R.string.pay_result_success
                PayResultEnum.PAY_RESULT_FAIL -> R.string.pay_result_fail
                PayResultEnum.PAY_RESULT_USER_CANCEL -> R.string.pay_result_user_cancel
                PayResultEnum.PAY_RESULT_SYS_CANCEL -> R.string.pay_result_sys_cancel
                PayResultEnum.PAY_RESULT_REFUND -> R.string.pay_result_refund
            }
            return ResourceUtils.getString(tipId)
        }
    /**
     * Formats createTime, not a separate payment timestamp, into the order_pay_time_txt label.
     */
    val payTime: String
        get() = ResourceUtils.getString(R.string.order_pay_time_txt, TimeUtils.format(createTime, TimeUtils.PATTERN_CREATE_TIME))
    val payTypeTxt: String
        get() = ResourceUtils.getString(R.string.pay_type_txt, payTypeText)

    // 有展示价格时用 单位+展示价格，否则用付款金额
    val showMoney: String
        get() {
            // isNullOrEmpty sends both a null and an empty string to the fallback below.
            if (!goodsPriceShow.isNullOrEmpty()) {
                return goodsUintShow + goodsPriceShow
            }
            // The fallback puts the fullwidth yen sign (U+FFE5) in front of money, which is in
            // cents and is formatted by toYuanString.
            return "\uffe5" + money.toYuanString()
        }

    /**
     * 订单展示类型
     */
    enum class OrderShowTypeEnum {
        /*
         * 0不展示
		 */
        @SerializedName("0")
        ORDER_SHOW_TYPE_NO_SHOW,

        /*
         * 1 待支付
		 */
        @SerializedName("1")
        ORDER_SHOW_TYPE_WAIT,

        /*
         * 2 进行中
		 */
        @SerializedName("2")
        ORDER_SHOW_TYPE_ING,

        /*
         * 3到期
		 */
        @SerializedName("3")
        ORDER_SHOW_TYPE_EXPIRE;

        companion object {
            /**
             * Unknown codes fall back to ORDER_SHOW_TYPE_NO_SHOW, so 7 or -1 gives the not-shown
             * type instead of throwing.
             */
            fun valueOfEnum(value: Int): OrderShowTypeEnum {
                return when (value) {
                    0 -> ORDER_SHOW_TYPE_NO_SHOW
                    1 -> ORDER_SHOW_TYPE_WAIT
                    2 -> ORDER_SHOW_TYPE_ING
                    3 -> ORDER_SHOW_TYPE_EXPIRE
                    else -> ORDER_SHOW_TYPE_NO_SHOW
                }
            }
        }

    }

    /**
     * 支付结果枚举
     */
    enum class PayResultEnum {
        /*
         * 未支付
		 */
        @SerializedName("0")
        PAY_RESULT_NO_PAY,

        /*
         * 支付成功
		 */
        @SerializedName("1")
        PAY_RESULT_SUCCESS,

        /*
         * 支付失败
		 */
        @SerializedName("2")
        PAY_RESULT_FAIL,

        /*
         * 用户手动取消支付
		 */
        @SerializedName("3")
        PAY_RESULT_USER_CANCEL,

        /*
         * 系统取消
		 */
        @SerializedName("4")
        PAY_RESULT_SYS_CANCEL,

        /*
         * 支付完成后退款
		 */
        @SerializedName("5")
        PAY_RESULT_REFUND;


        companion object {
            /**
             * Any code outside 0 to 5 returns PAY_RESULT_NO_PAY; for example, 9 reads as unpaid
             * rather than failing.
             */
            fun valueOfEnum(value: Int): PayResultEnum {
                return when (value) {
                    0 -> PAY_RESULT_NO_PAY
                    1 -> PAY_RESULT_SUCCESS
                    2 -> PAY_RESULT_FAIL
                    3 -> PAY_RESULT_USER_CANCEL
                    4 -> PAY_RESULT_SYS_CANCEL
                    5 -> PAY_RESULT_REFUND
                    else -> PAY_RESULT_NO_PAY
                }
            }
        }
    }

}
