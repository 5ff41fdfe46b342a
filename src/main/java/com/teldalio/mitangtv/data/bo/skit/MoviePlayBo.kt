/*
 * Describes one playable episode by pairing skit and series info with a URL and a mutable start
 * position, and it parcels itself by hand. writeToParcel and Creator.createFromParcel must keep
 * the same field order. The nested objects carry no type header, so the reader must call their
 * creators directly.
 */
package com.teldalio.mitangtv.data.bo.skit

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import unnamed.M3u8Util

data class MoviePlayBo(
    val skitInfo: SkitInfoBo,
    val skitSeriesInfo: SkitSeriesInfoBo,
    val playUrl: String,
    var startPosition: Long = 0L
) : Parcelable {
    /**
     * The answer comes entirely from M3u8Util applied to playUrl.
     */
    fun isM3u8(): Boolean {
        return M3u8Util.isM3u8Url(playUrl)
    }

    /**
     * For example, skioKey "ab" with seriesNum 5 gives "(ab-5)".
     */
    fun skitInfoShort(): String {
        return "(${skitInfo.skioKey}-${skitSeriesInfo.seriesNum})"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested objects are written inline, without a class name header
        skitInfo.writeToParcel(parcel, flags)
        skitSeriesInfo.writeToParcel(parcel, flags)
        parcel.writeString(playUrl)
        parcel.writeLong(startPosition)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MoviePlayBo> {
        override fun createFromParcel(parcel: Parcel): MoviePlayBo {
            // Fields are read in write order. playUrl was written from a non-null String, so the
            // !! holds for parcels made by writeToParcel.
            return MoviePlayBo(
                parcelableCreator<SkitInfoBo>().createFromParcel(parcel),
                SkitSeriesInfoBo.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<MoviePlayBo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoviePlayBo> = Creator()
    }
}
