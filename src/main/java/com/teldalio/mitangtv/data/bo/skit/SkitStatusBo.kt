/*
 * Holds a single chasing flag and writes it to a Parcel as the enum constant's name.
 * createFromParcel rebuilds it with valueOf, so reading fails if the string is null or is not the
 * name of a current YesOrNoEnum constant.
 */
package com.teldalio.mitangtv.data.bo.skit

import android.os.Parcel
import android.os.Parcelable
import com.teldalio.mitangtv.data.bo.YesOrNoEnum

data class SkitStatusBo(
    var chasing: YesOrNoEnum
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(chasing.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkitStatusBo> = Creator()
    }

    class Creator : Parcelable.Creator<SkitStatusBo> {
        override fun createFromParcel(source: Parcel): SkitStatusBo {
            return SkitStatusBo(YesOrNoEnum.valueOf(source.readString()!!))
        }

        override fun newArray(size: Int): Array<SkitStatusBo?> {
            return arrayOfNulls(size)
        }
    }
}
