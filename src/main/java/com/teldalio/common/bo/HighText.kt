/*
 * A text span by start and length, with optional color, link and attributes.
 */
package com.teldalio.common.bo

data class HighText(
        var start: Int,
        var length: Int,
        val color: String? = "",
        val toUrl: String = "",
        val attr: String? = null,
        val isSend: Int = 0
)
