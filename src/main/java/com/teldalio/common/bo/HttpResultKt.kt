/*
 * Reads the items from a list-page result, returning an empty list when they are null or when
 * reading throws; a thrown exception is logged first.
 */
@file:JvmName("HttpResultKt")

package com.teldalio.common.bo

import unnamed.Logger

fun <T> HttpResult<HttpListBo<T>>.list(): List<T> {
    return try {
        result.list ?: ArrayList()
    } catch (e: Exception) {
        Logger.d(e)
        ArrayList()
    }
}
