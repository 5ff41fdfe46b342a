package com.teldalio.mitangtv.data.bo.pay

import com.teldalio.mitangtv.data.bo.YesOrNoEnum

/// 订单关闭
data class AlipayOrderCancelRemarkBo(

    val userCancelPay: YesOrNoEnum, // 用户是否是主动取消支付： Y ：是  N ： 否

    val errCode: String, // errorCode：错误码

    /**
     * errDesc：错误码描述
     */
    val errDesc: String? = null, // errDesc: 错误码描述


    /**
     * errText： 错误描述
     */
    val errText: String? = null, // errText: 错误描述
)
