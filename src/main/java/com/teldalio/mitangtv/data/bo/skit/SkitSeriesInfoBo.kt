/*
 * Describes one episode: its key, number, texts, counters, type and an optional status object
 * holding lock, price, unlock-method and like flags. The query helpers treat a missing status or
 * flag as false or zero. setLiked keeps the local like count in step with the liked flag. The
 * display helpers fall back to the series number when name is null or empty. Parceling writes the
 * enum by name and the status behind a presence flag, in the same order CREATOR reads them.
 */
package com.teldalio.mitangtv.data.bo.skit

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.teldalio.mitangtv.data.bo.YesOrNoEnum
import unnamed.CountFormatUtils
import unnamed.ResourceUtils

data class SkitSeriesInfoBo(
    val skssKey: String,
    val seriesNum: Int,
    val name: String?,
    val desc: String?,
    val timeNum: Long,
    var likeUserNum: Int,
    val playNum: Int,
    val type: SeriesTypeEnum,
    var skitSeriesStatus: SkitSeriesStatusBo?
) : Parcelable {
    fun likedCountStr(): String {
        return CountFormatUtils.format(likeUserNum)
    }
    fun buyPrice(): Int {
        return skitSeriesStatus?.buyPrice ?: 0
    }
    fun isLocked(): Boolean {
        return skitSeriesStatus?.isLocked() == true
    }
    fun canVipUnlock(): Boolean {
        return skitSeriesStatus?.vipUnlock?.let { yesOrNo ->
            yesOrNo.isYes()
        } ?: false
    }
    fun canAdUnlock(): Boolean {
        return skitSeriesStatus?.adUnlock?.let { yesOrNo ->
            yesOrNo.isYes()
        } ?: false
    }
    fun canCoinUnlock(): Boolean {
        return skitSeriesStatus?.coinUnlock?.let { yesOrNo ->
            yesOrNo.isYes()
        } ?: false
    }

    fun isLiked(): Boolean {
        return skitSeriesStatus?.liked?.let { yesOrNo ->
            yesOrNo.isYes()
        } ?: false
    }
    fun setLiked(liked: YesOrNoEnum) {
        // Returning early on an unchanged value stops a repeated call from counting the same like
        // twice. With a null status the comparison never matches, so the count still changes but
        // no flag is stored.
        if (liked == skitSeriesStatus?.liked) {
            return
        }
        skitSeriesStatus?.liked = liked
        if (liked.isYes()) {
            likeUserNum++
        } else {
            likeUserNum--
        }
        // Keeps the count from going below zero. For example, unliking at 0 gives -1, which is
        // then reset to 0.
        if (likeUserNum < 0) {
            likeUserNum = 0
        }
    }

    fun setUnlock(unlock: YesOrNoEnum) {
        skitSeriesStatus?.unlock = unlock
    }

    fun getShowIndexName(): String {
        // TextUtils.isEmpty is true for both null and "", so name!! only runs on a non-null name.
        return if (TextUtils.isEmpty(name)) seriesNum.toString() else name!!
    }
    fun getWatchNumTxt(): String {
        return if (name.isNullOrEmpty()) {
            // The series number is passed as an Int format argument here, while
            // getCurrentIndexText passes it as a String. The else branch relies on the smart cast
            // that isNullOrEmpty allows.
            ResourceUtils.getString(2131952081, seriesNum)
        } else {
            name
        }
    }
    fun getCurrentIndexText(): String {
        return if (TextUtils.isEmpty(name)) {
            ResourceUtils.getString(2131952075, seriesNum.toString())
        } else {
            name!!
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(skssKey)
        dest.writeInt(seriesNum)
        dest.writeString(name)
        dest.writeString(desc)
        dest.writeLong(timeNum)
        dest.writeInt(likeUserNum)
        dest.writeInt(playNum)
        // The enum is stored by its constant name. If a parcel holds a name that is not in
        // SeriesTypeEnum, valueOf throws IllegalArgumentException on read.
        dest.writeString(type.name)
        if (skitSeriesStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            skitSeriesStatus!!.writeToParcel(dest, flags)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkitSeriesInfoBo> = object : Parcelable.Creator<SkitSeriesInfoBo> {
            override fun createFromParcel(source: Parcel): SkitSeriesInfoBo {
                // skssKey is non-null, so writeToParcel never writes null here, and the !!
                // assertion holds for parcels this class wrote.
                val skssKey = source.readString()!!
                val seriesNum = source.readInt()
                val name = source.readString()
                val desc = source.readString()
                val timeNum = source.readLong()
                val likeUserNum = source.readInt()
                val playNum = source.readInt()
                val type = SeriesTypeEnum.valueOf(source.readString()!!)
                // Reads the presence flag that writeToParcel wrote. On 0 the status stays null and
                // no status bytes are consumed.
                val unlockBo = if (source.readInt() == 0) null else
                    SkitSeriesStatusBo.CREATOR.createFromParcel(source)
                return SkitSeriesInfoBo(
                    skssKey, seriesNum, name, desc,
                    timeNum, likeUserNum, playNum, type,
                    unlockBo
                )
            }
            override fun newArray(size: Int): Array<SkitSeriesInfoBo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
