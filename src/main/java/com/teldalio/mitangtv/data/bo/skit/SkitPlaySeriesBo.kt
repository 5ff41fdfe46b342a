/*
 * Holds a play status, an optional play URL, optional unlock details, optional series info, a
 * balance and a coin amount, and turns them into a Parcel and back. writeToParcel and
 * CREATOR.createFromParcel must touch the fields in exactly the same order. Each nullable field
 * other than the URL is preceded by an int flag, 0 for null and 1 for present. Nested objects
 * write and read themselves through their own parcel code.
 */
package com.teldalio.mitangtv.data.bo.skit

import android.os.Parcel
import android.os.Parcelable
import com.teldalio.mitangtv.data.bo.YesOrNoEnum

data class SkitPlaySeriesBo(
    val playStatus: YesOrNoEnum,
    val playUrl: String?,
    val playUnlockInfo: SkitPlayUnlockInfoBo? = null,
    val skitSeriesInfo: SkitSeriesInfoBo?,
    val balance: Int?,
    val useCoin: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(playStatus.name)
        out.writeString(playUrl)
        // The flag tells the reader whether a nested SkitPlayUnlockInfoBo follows; without it the
        // reader would take the next field's bytes as unlock data.
        if (playUnlockInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            playUnlockInfo.writeToParcel(out, flags)
        }
        if (skitSeriesInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            skitSeriesInfo.writeToParcel(out, flags)
        }
        // A balance of 12 goes out as 1 then 12, while null goes out as a single 0.
        if (balance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(balance)
        }
        if (useCoin == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(useCoin)
        }
    }

    companion object CREATOR : Parcelable.Creator<SkitPlaySeriesBo> {
        override fun createFromParcel(parcel: Parcel): SkitPlaySeriesBo {
            // playStatus comes back through valueOf, so a null or unrecognized name throws. The
            // reads mirror the write order one to one.
            return SkitPlaySeriesBo(
                playStatus = YesOrNoEnum.valueOf(parcel.readString()!!),
                playUrl = parcel.readString(),
                playUnlockInfo = if (parcel.readInt() != 0) SkitPlayUnlockInfoBo.CREATOR.createFromParcel(
                    parcel
                ) else null,
                skitSeriesInfo = if (parcel.readInt() != 0) SkitSeriesInfoBo.CREATOR.createFromParcel(
                    parcel
                ) else null,
                balance = if (parcel.readInt() != 0) parcel.readInt() else null,
                useCoin = if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<SkitPlaySeriesBo?> {
            return arrayOfNulls(size)
        }
    }
}
