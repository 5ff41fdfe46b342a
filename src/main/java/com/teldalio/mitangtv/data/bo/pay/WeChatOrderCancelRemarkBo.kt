/*
 * Immutable record of a cancelled WeChat order: a user-cancel flag, a required error code and
 * optional error details.
 */
package com.teldalio.mitangtv.data.bo.pay

import com.teldalio.mitangtv.data.bo.YesOrNoEnum

data class WeChatOrderCancelRemarkBo(
    val userCancelPay: YesOrNoEnum,
    val errCode: String,
    val errDesc: String? = null,
    val errText: String? = null
)
