/*
 * Wraps one Long id, uadrId, and parcels it as a single long value.
 */
package com.teldalio.mitangtv.data.bo.skit

import android.os.Parcel
import android.os.Parcelable

data class SkitSeriesAdBo(val uadrId:Long) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(uadrId)
    }

    companion object CREATOR : Parcelable.Creator<SkitSeriesAdBo> {
        override fun createFromParcel(parcel: Parcel): SkitSeriesAdBo {
            // Reads back the one long that writeToParcel wrote, so the parcel must be positioned
            // exactly at that value.
            return SkitSeriesAdBo(parcel.readLong())
        }

        override fun newArray(size: Int): Array<SkitSeriesAdBo?> {
            return arrayOfNulls(size)
        }
    }
}
