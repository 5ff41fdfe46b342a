/*
 * Both fields are mutable and have defaults, so an instance can be built with no arguments.
 */
package com.teldalio.mitangtv.data.bo

data class PushDataExtrasBo(
    var uId: Long = 0,
    var url: String = ""
)
