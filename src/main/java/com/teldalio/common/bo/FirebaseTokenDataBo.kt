/*
 * Pairs a Firebase token with its validity period, ttl.
 */
package com.teldalio.common.bo

data class FirebaseTokenDataBo(
        val token: String,
        val ttl: Long// 有效时间
)
