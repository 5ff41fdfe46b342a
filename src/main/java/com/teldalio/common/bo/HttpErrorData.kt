/*
 * Holds an error's numeric code plus an optional message and untyped payload.
 */
package com.teldalio.common.bo

data class HttpErrorData(val code: Int, val message: String?, val data: Any?)
