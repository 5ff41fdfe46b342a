/*
 * Chasing-list entry combining skit info, optional series info, hot and new flags, and a selection
 * state. It is parcelled manually in a fixed field order that the Creator reads back in the same
 * sequence.
 */
package com.teldalio.mitangtv.data.bo.skit

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.teldalio.mitangtv.data.bo.YesOrNoEnum
import unnamed.Selectable

/**
 * 追更剧集字段
 */
data class SkitChasingBo(
    /**
     * 剧集信息
     */
    var skitInfo: SkitInfoBo,

    /**
     * 追更信息：如果当前为追更状态，需要赋值对应信息
     */
    var skitSeriesInfo: SkitSeriesInfoBo?,

    /**
     * 热门
     */
    val hotPlay: YesOrNoEnum,

    /**
     * 最新
     */
    var newPlay: YesOrNoEnum,

    override var isSelect: Boolean = false
) : Parcelable, Selectable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        skitInfo.writeToParcel(parcel, flags)
        // A 0/1 presence int comes before the optional series, so the reader knows whether series
        // bytes follow. A null series writes only the 0.
        if (skitSeriesInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            skitSeriesInfo!!.writeToParcel(parcel, flags)
        }
        // Enums travel by constant name and come back through valueOf. Renaming a constant
        // therefore makes older parcels throw on read.
        parcel.writeString(hotPlay.name)
        parcel.writeString(newPlay.name)
        // The Boolean is stored as an int, with true as 1 and false as 0. Any nonzero value reads
        // back as true.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SkitChasingBo> {
        override fun createFromParcel(parcel: Parcel): SkitChasingBo {
            // Kotlin evaluates these arguments left to right, which matches the write order.
            // Reordering them would misread the parcel.
            return SkitChasingBo(
                parcelableCreator<SkitInfoBo>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SkitSeriesInfoBo.CREATOR.createFromParcel(parcel),
                YesOrNoEnum.valueOf(parcel.readString()!!),
                YesOrNoEnum.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SkitChasingBo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkitChasingBo> = Creator()
    }
}
