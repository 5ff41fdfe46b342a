/*
 * Holds a user's numeric and string ids, an alias and a nullable set of tags.
 */
package com.teldalio.mitangtv.data.bo

data class PushSetDataBo(
    val userId: Long,
    val userIdStr: String,
    val alias: String,
    val tagList: Set<String>?
)
