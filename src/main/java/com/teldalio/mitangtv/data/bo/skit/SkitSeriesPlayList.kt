/*
 * Pairs an optional list of series entries with an optional watch key.
 */
package com.teldalio.mitangtv.data.bo.skit

data class SkitSeriesPlayList(
    val list: List<SkitSeriesBo>?,
    val skssKeyWatch: String?
)
