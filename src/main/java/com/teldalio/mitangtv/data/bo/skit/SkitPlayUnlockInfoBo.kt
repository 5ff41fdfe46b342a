/*
 * Holds unlock terms for a series and moves them through a Parcel in one fixed order. The terms
 * are two coin figures, three yes/no unlock options, an ad unlock count and an optional list of
 * series numbers. The enums travel as their names, and the list travels as a presence flag, a size
 * and then each element. getUnlockedSeriesNumStr hands the list to ListFormatUtils to build a
 * string.
 */
package com.teldalio.mitangtv.data.bo.skit

import android.os.Parcel
import android.os.Parcelable
import com.teldalio.mitangtv.data.bo.YesOrNoEnum
import unnamed.ListFormatUtils

data class SkitPlayUnlockInfoBo(
    val diffCoin:Int,
    val buyPrice:Int,
    val adUnlock:YesOrNoEnum,
    val vipUnlock:YesOrNoEnum,
    val coinUnlock:YesOrNoEnum,
    val adUnlockNum:Int,
    val seriesNumList:List<Int>?
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(diffCoin)
        out.writeInt(buyPrice)
        out.writeString(adUnlock.name)
        out.writeString(vipUnlock.name)
        out.writeString(coinUnlock.name)
        out.writeInt(adUnlockNum)
        // The list [3, 4, 5] is written as 1, 3, 3, 4, 5 and null as a lone 0, so an empty list
        // (1, 0) stays distinct from null.
        if (seriesNumList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(seriesNumList.size)
            seriesNumList.forEach {
                out.writeInt(it)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SkitPlayUnlockInfoBo> {
        override fun createFromParcel(parcel: Parcel): SkitPlayUnlockInfoBo {
            // valueOf rebuilds each enum and throws on a null or unrecognized name.
            return SkitPlayUnlockInfoBo(
                diffCoin = parcel.readInt(),
                buyPrice = parcel.readInt(),
                adUnlock = YesOrNoEnum.valueOf(parcel.readString()!!),
                vipUnlock = YesOrNoEnum.valueOf(parcel.readString()!!),
                coinUnlock = YesOrNoEnum.valueOf(parcel.readString()!!),
                adUnlockNum = parcel.readInt(),
                seriesNumList = if (parcel.readInt() != 0) {
                    // The size read here sets both the capacity and how many ints repeat pulls, so
                    // it must equal the count that was written.
                    val size = parcel.readInt()
                    val list = ArrayList<Int>(size)
                    repeat(size) {
                        list.add(parcel.readInt())
                    }
                    list
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<SkitPlayUnlockInfoBo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * seriesNumList is passed as it is, so ListFormatUtils also sees null.
     */
    fun getUnlockedSeriesNumStr() = ListFormatUtils.format(seriesNumList)
}
