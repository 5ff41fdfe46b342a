/*
 * Per-user binding summary; mobileProtect is nullable and both binds are yes-or-no values.
 */
package com.teldalio.mitangtv.data.bo

data class MeAccountInfoBo(
        val userId: Long,
        val mobileProtect: String?,
        val wechatBind: YesOrNoEnum,
        val appleBind: YesOrNoEnum
)
