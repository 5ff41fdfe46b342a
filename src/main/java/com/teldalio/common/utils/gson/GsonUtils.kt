/*
 * Holds the app's shared Gson and installs a global callback for values whose JSON type does not
 * match the field.
 */
package com.teldalio.common.utils.gson

import com.hjq.gson.factory.GsonFactory
import unnamed.Logger

object GsonUtils {
    val gson = GsonFactory.newGsonBuilder()
        .registerTypeAdapterFactory(EnumIntTypeAdapterFactory.create())
        .create()

    fun setJsonCallback(debug: Boolean) {
        GsonFactory.setJsonCallback { typeToken, fieldName, jsonToken ->
            val message =
                "类型解析异常：$typeToken#$fieldName，后台返回的类型为：${jsonToken}"
            Logger.error(message)
            if (debug) {
                // When debug is true, a mismatch aborts parsing instead of only being logged.
                throw Exception(message)
            }
        }
    }
}
