/*
 * Immutable pair of a key string and a name string, compared by value.
 */
package com.teldalio.mitangtv.data.bo

data class KeyNameBo(
        val key: String,
        val name: String
)
