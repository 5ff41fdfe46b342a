/*
 * Gson maps the JSON strings "0", "1" and "2" to these series types.
 */
package com.teldalio.mitangtv.data.bo.skit

import com.google.gson.annotations.SerializedName

enum class SeriesTypeEnum {
    @SerializedName("0")
    OTHER,

    @SerializedName("1")
    REAL,

    @SerializedName("2")
    PREVIEW
}
