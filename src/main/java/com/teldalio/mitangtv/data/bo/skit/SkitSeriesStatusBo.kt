/*
 * Carries one series entry's status (like state, unlock state, price, unlock options and episode
 * numbers) and writes it into an Android Parcel by hand. writeToParcel and
 * Creator.createFromParcel must handle fields in the same order: enums as their constant names,
 * integers as ints, then a 0/1 flag followed by a size and the elements for the nullable list.
 * isLocked works out the lock state from the price and the unlock field.
 */
package com.teldalio.mitangtv.data.bo.skit

import android.os.Parcel
import android.os.Parcelable
import com.teldalio.mitangtv.data.bo.YesOrNoEnum

data class SkitSeriesStatusBo(
   var liked: YesOrNoEnum,
   var unlock: YesOrNoEnum,
    /**
     * 购买价格
     */
    val buyPrice: Int,

    /**
     * 广告解锁
     */
    val adUnlock: YesOrNoEnum,

    /**
     * vip解锁
     */
    val vipUnlock: YesOrNoEnum,

    /**
     * 金币解锁
     */
    val coinUnlock: YesOrNoEnum,

    /**
     * 广告解锁数量
     */
    val adUnlockNum: Int,
    /**
     * 剧集序号列表
     */
    val seriesNumList: List<Int>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * 是否是锁定状态：有购买价格且用户没有解锁
     */
    fun isLocked(): Boolean {
        // Example: buyPrice 0 is never locked, while buyPrice 30 is locked only while
        // unlock.isNo() holds.
        return buyPrice > 0 && unlock.isNo()
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(liked.name)
        dest.writeString(unlock.name)
        dest.writeInt(buyPrice)
        dest.writeString(adUnlock.name)
        dest.writeString(vipUnlock.name)
        dest.writeString(coinUnlock.name)
        dest.writeInt(adUnlockNum)

        // The leading 0 or 1 tells null apart from present, so an empty list writes 1 and a size
        // of 0, and it is read back as an empty list, not null.
        if (seriesNumList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(seriesNumList.size)

            seriesNumList.forEach { dest.writeInt(it) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkitSeriesStatusBo> = Creator()
    }

    class Creator : Parcelable.Creator<SkitSeriesStatusBo> {
        override fun createFromParcel(source: Parcel): SkitSeriesStatusBo {
            // valueOf throws if a stored name matches no current constant, and !! throws on a null
            // string.
            val liked = YesOrNoEnum.valueOf(source.readString()!!)
            val unlock = YesOrNoEnum.valueOf(source.readString()!!)

            val buyPrice = source.readInt()
            val adUnlock = YesOrNoEnum.valueOf(source.readString()!!)
            val vipUnlock = YesOrNoEnum.valueOf(source.readString()!!)
            val coinUnlock = YesOrNoEnum.valueOf(source.readString()!!)
            val adUnlockNum = source.readInt()

            var seriesNumList: ArrayList<Int>? = null
            if (source.readInt() == 0) {
                // 什么都不做
            } else {
                val count = source.readInt()
                seriesNumList = ArrayList<Int>(count)

                for (i in 0 until count) {
                    val value = source.readInt()
                    seriesNumList!!.add(value)
                }
            }

            return SkitSeriesStatusBo(
                liked,
                unlock,
                buyPrice,
                adUnlock,
                vipUnlock,
                coinUnlock,
                adUnlockNum,
                seriesNumList
            )
        }

        override fun newArray(size: Int): Array<SkitSeriesStatusBo?> {
            return arrayOfNulls(size)
        }
    }
}
