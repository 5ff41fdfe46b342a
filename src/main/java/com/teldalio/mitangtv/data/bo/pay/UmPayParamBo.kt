/*
 * Parcelable carrier of four analytics strings for a payment flow. writeToParcel and Creator must
 * stay in step, because each field is read back purely by position.
 */
package com.teldalio.mitangtv.data.bo.pay

import android.os.Parcel
import android.os.Parcelable

data class UmPayParamBo(
    val ea_source_page_name: String,
    val ea_drama_id: String = "",
    val ea_drama_name: String = "",
    val ea_episode_number: String = "",
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }


    /**
     * The order of these writes must match the constructor argument order in createFromParcel, or
     * the values land in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ea_source_page_name)
        out.writeString(ea_drama_id);
        out.writeString(ea_drama_name);
        out.writeString(ea_episode_number)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UmPayParamBo> = Creator()
    }

    class Creator : Parcelable.Creator<UmPayParamBo> {
        override fun createFromParcel(parcel: Parcel): UmPayParamBo {
            // The !! makes unparcelling throw if any slot holds null, since every field is
            // non-null.
            return UmPayParamBo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UmPayParamBo?> {
            return arrayOfNulls(size)
        }
    }


}
