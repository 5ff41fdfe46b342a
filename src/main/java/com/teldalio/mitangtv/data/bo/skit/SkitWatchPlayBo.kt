/*
 * Bundles optional skit info with an optional watch key and writes them to a Parcel by hand. The
 * skit info goes after a 0/1 presence flag through its own writeToParcel. It is read back through
 * the kotlinx.parcelize creator for SkitInfoBo, so the two sides must match. The key follows as a
 * nullable string.
 */
package com.teldalio.mitangtv.data.bo.skit

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * 短剧观看信息
 */
data class SkitWatchPlayBo(

    /**
     * 短剧信息
     */
    val skitInfo: SkitInfoBo?,
    /**
     * 观看 Key
     */
    val skssKey: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (skitInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            skitInfo.writeToParcel(dest, flags)
        }

        dest.writeString(skssKey)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkitWatchPlayBo> = Creator()
    }

    class Creator : Parcelable.Creator<SkitWatchPlayBo> {
        override fun createFromParcel(source: Parcel): SkitWatchPlayBo {
            val skitInfo = if (source.readInt() == 0) {
                null
            } else {
                parcelableCreator<SkitInfoBo>().createFromParcel(source)
            }

            // Read after the skit info to match the write order.
            val skssKey = source.readString()
            return SkitWatchPlayBo(skitInfo, skssKey)
        }

        override fun newArray(size: Int): Array<SkitWatchPlayBo?> {
            return arrayOfNulls(size)
        }
    }
}
