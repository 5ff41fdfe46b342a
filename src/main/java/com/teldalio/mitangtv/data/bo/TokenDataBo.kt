/*
 * Immutable token record whose two Long times are kept exactly as given, with no conversion.
 */
package com.teldalio.mitangtv.data.bo

data class TokenDataBo(
    val tokenStr: String,               // token字符串
    val expireTime: Long,               // token过期时间
    val renewTime: Long                 // token续期时间
)
