/*
 * Immutable parcelable pairing of a skit with one of its series.
 */
package com.teldalio.mitangtv.data.bo.skit

import android.os.Parcelable

@kotlinx.parcelize.Parcelize
data class SkitPlayListItemBo(
   val skitInfo: SkitInfoBo,
   val skitSeriesInfo: SkitSeriesInfoBo
) : Parcelable
