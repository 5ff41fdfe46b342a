/*
 * Pairs a skit with one of its series and exposes values derived from both. The two parts are
 * parceled back to back with no presence flags, so neither may be null and skitInfo is always read
 * first. SkitInfoBo is rebuilt through the parcelize creator, and the series through its own
 * CREATOR.
 */
package com.teldalio.mitangtv.data.bo.skit

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SkitRmdInfoBo(
    val skitInfo: SkitInfoBo,
    val skitSeriesInfo: SkitSeriesInfoBo,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        skitInfo.writeToParcel(out, flags)
        skitSeriesInfo.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<SkitRmdInfoBo> {
        override fun createFromParcel(parcel: Parcel): SkitRmdInfoBo {
            return SkitRmdInfoBo(
                skitInfo = parcelableCreator<SkitInfoBo>().createFromParcel(parcel),
                skitSeriesInfo = SkitSeriesInfoBo.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<SkitRmdInfoBo?> {
            return arrayOfNulls(size)
        }
    }

    fun getName() = skitInfo.name

    fun getCover() = skitInfo.coverUrl

    fun chasingUserCountStr() = skitInfo.chasingUserCountStr()

    fun getSeriesCount() = skitInfo.realNum

    /**
     * The id joins both keys with an underscore and hashes the string, so distinct pairs can still
     * collide. The Int hash is then widened to Long.
     */
    fun getItemId(): Long {
        return "${skitInfo.skioKey}_${skitSeriesInfo.skssKey}".hashCode().toLong()
    }

    fun isLocked(): Boolean {
        return skitSeriesInfo.isLocked()
    }

    fun buyPrice(): Int {
        // A missing series status yields a price of 0.
        return skitSeriesInfo.skitSeriesStatus?.buyPrice ?: 0
    }

    /**
     * A null status or a null liked value both count as not liked.
     */
    fun isLiked() = skitSeriesInfo.skitSeriesStatus?.liked?.isYes() == true

    fun likedCountStr() = skitSeriesInfo.likedCountStr()

    fun isChasinged() = skitInfo.skitStatus.chasing.isYes()
}
