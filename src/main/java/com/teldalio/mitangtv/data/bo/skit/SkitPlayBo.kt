/*
 * Mutable pairing of a skit with one series, plus a selection flag.
 */
package com.teldalio.mitangtv.data.bo.skit

import android.os.Parcelable
import unnamed.Selectable

@kotlinx.parcelize.Parcelize
data class SkitPlayBo(
  var skitInfo: SkitInfoBo,
  var skitSeriesInfo: SkitSeriesInfoBo,
  override var isSelect: Boolean
) : Parcelable, Selectable
