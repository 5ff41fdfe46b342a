/*
 * Pairs an id and result with an optional error; success means no error.
 */
package com.teldalio.common.bo

data class HttpResult<D>(var id: Long, var result: D, val error: HttpErrorData?) {

    companion object {
    }

    fun isSuccess(): Boolean {
        return error == null
    }
}
