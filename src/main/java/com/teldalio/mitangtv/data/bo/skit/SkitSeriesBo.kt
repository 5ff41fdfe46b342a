package com.teldalio.mitangtv.data.bo.skit

import android.os.Parcel
import android.os.Parcelable

import com.teldalio.mitangtv.data.bo.YesOrNoEnum
import com.teldalio.mitangtv.data.sp.MeVipStatusSp

data class SkitSeriesBo(
    val skitSeriesInfo: SkitSeriesInfoBo,
    val playUrl: String?,
    var positionMs: Long = 0
) : Parcelable {
    /**
     * Depends only on skssKey, so items with the same key share an id whatever their playUrl or
     * position.
     */
    val itemId: Long
        get() {
            return skitSeriesInfo.skssKey.hashCode().toLong()
        }
    fun buyPrice(): Int {
        return skitSeriesInfo.skitSeriesStatus?.buyPrice ?: 0
    }
    fun isLocked(): Boolean {
        return skitSeriesInfo.skitSeriesStatus?.isLocked() == true
    }
    fun canPlay(): Boolean {
        // A locked episode is still playable when VIP unlock is allowed and the user is VIP. A
        // missing status counts as unlocked.
        return !isLocked() || (skitSeriesInfo.canVipUnlock() && MeVipStatusSp.isVip)
    }
    /**
     * Mutates the status held by skitSeriesInfo. Does nothing when that status is null.
     */
    fun setUnlock(unlock: YesOrNoEnum) {
        skitSeriesInfo.skitSeriesStatus?.unlock = unlock
    }
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Info goes first in its own layout, then playUrl and positionMs, the same order
     * createFromParcel reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        skitSeriesInfo.writeToParcel(dest, flags)
        dest.writeString(playUrl)
        dest.writeLong(positionMs)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkitSeriesBo> = object : Parcelable.Creator<SkitSeriesBo> {
            override fun createFromParcel(source: Parcel): SkitSeriesBo {
                val skitSeriesInfo = SkitSeriesInfoBo.CREATOR.createFromParcel(source)
                val playUrl = source.readString()
                val positionMs = source.readLong()
                return SkitSeriesBo(skitSeriesInfo, playUrl, positionMs)
            }
            override fun newArray(size: Int): Array<SkitSeriesBo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
