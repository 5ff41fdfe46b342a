/*
 * Holds a path's mutable counters, average interval and a list of recorded times.
 */
package com.teldalio.common.bo

data class HttpRequestCountBo(
    val path: String,
    var count: Int,
    var totalCount: Int = 0,
    var averageInterval: Long = 0L,
    val timeList: MutableList<Long> = mutableListOf()
)
