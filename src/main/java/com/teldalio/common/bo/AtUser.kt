/*
 * A named user with the span (start, length) it occupies in text.
 */
package com.teldalio.common.bo

data class AtUser(
        val uId: Long?,
        val name: String?,
        var start: Int,
        var length: Int,
        val toUrl: String? = null,
        val attr: String? = null
)
