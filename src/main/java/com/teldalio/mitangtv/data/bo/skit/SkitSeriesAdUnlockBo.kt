/*
 * Holds the result of unlocking episodes by watching an ad: an unlock count, the unlocked episode
 * infos, an optional next key and an optional list of next series numbers. The object can be
 * carried through an Android Parcel. Both string helpers pass series numbers to
 * ListFormatUtils.format. The next numbers go in as stored, and the unlocked numbers are first
 * collected from each info's seriesNum. writeToParcel and CREATOR.createFromParcel must keep
 * exactly the same field order. Nested SkitSeriesInfoBo entries are written inline by their own
 * writeToParcel and read back through their CREATOR.
 */
package com.teldalio.mitangtv.data.bo.skit

import android.os.Parcel
import android.os.Parcelable

import unnamed.ListFormatUtils

/**
 * 短剧单集广告解锁结果
 */
data class SkitSeriesAdUnlockBo(
    val unlockNum: Int,
    val skitSeriesInfoList: List<SkitSeriesInfoBo>,
    val skssKeyNext: String?,
    val seriesNumNextList: List<Int>?
) : Parcelable {
    fun getNextUnlockSeriesNumStr(): String {
        return ListFormatUtils.format(seriesNumNextList)
    }
    fun getUnlockedSeriesNumStr(): String {
        // Builds the series numbers in list order, so infos for episodes 3 and 4 give [3, 4], and
        // an empty info list gives an empty list.
        val unlockedSeriesNumList = mutableListOf<Int>()
        skitSeriesInfoList.forEach { bo ->
            unlockedSeriesNumList.add(bo.seriesNum)
        }
        return ListFormatUtils.format(unlockedSeriesNumList)
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(unlockNum)
            // The size goes before the entries so that the reader knows how many nested records to
            // consume with repeat.
            writeInt(skitSeriesInfoList.size)
            skitSeriesInfoList.forEach {
                it.writeToParcel(dest, flags)
            }
            writeString(skssKeyNext)
            // A 0/1 flag comes before the list so that null and empty stay distinct: null writes
            // only 0, while an empty list writes 1 and then a size of 0.
            if (seriesNumNextList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(seriesNumNextList.size)
                seriesNumNextList.forEach {
                    writeInt(it)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkitSeriesAdUnlockBo> = object : Parcelable.Creator<SkitSeriesAdUnlockBo> {
            override fun createFromParcel(source: Parcel): SkitSeriesAdUnlockBo {
                return source.let { reader ->
                    val unlockNum = reader.readInt()
                    val skitSeriesInfoListSize = reader.readInt()
                    val skitSeriesInfoList = mutableListOf<SkitSeriesInfoBo>().apply {
                        repeat(skitSeriesInfoListSize) {
                            val skitSeriesInfo = SkitSeriesInfoBo.CREATOR.createFromParcel(reader)
                            add(skitSeriesInfo)
                        }
                    }
                    val skssKeyNext = reader.readString()
                    // Matches the flag written by writeToParcel, and any nonzero value is read as
                    // a present list.
                    val seriesNumNext = if (reader.readInt() == 0) null else {
                        val seriesNumNextSize = reader.readInt()
                        mutableListOf<Int>().apply {
                            repeat(seriesNumNextSize) {
                                add(reader.readInt())
                            }
                        }
                    }
                    SkitSeriesAdUnlockBo(unlockNum, skitSeriesInfoList, skssKeyNext, seriesNumNext)
                }
            }

            override fun newArray(size: Int): Array<SkitSeriesAdUnlockBo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
