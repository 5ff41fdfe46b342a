/*
 * Describes a recommended series by name, image, video URL template and episode count, and makes
 * it Parcelable so it can travel in a Bundle or Intent. The parcel read order must match the write
 * order.
 */
package com.teldalio.mitangtv.data.bo.movie

import android.os.Parcel
import android.os.Parcelable

import androidx.media3.common.util.UnstableApi

@UnstableApi
data class RecommendMovieBo(
    val name: String,
    val image: String,
    val video: String,
    val episodesCount: Int
):Parcelable{
    /**
     * 替换视频url，根据集数
     */
    fun getVideoUrl(episode: Int):String{
        // Each "%lu" becomes the episode number, e.g. "a/%lu.mp4" with 3 gives "a/3.mp4"; a URL
        // without the placeholder is returned unchanged.
        return this.video.replace("%lu", episode.toString())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(image)
        out.writeString(video)
        out.writeInt(episodesCount)
    }

    companion object CREATOR : Parcelable.Creator<RecommendMovieBo> {
        override fun createFromParcel(parcel: Parcel): RecommendMovieBo {
            // Reads fields in exactly the order writeToParcel writes them.
            return RecommendMovieBo(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<RecommendMovieBo?> {
            return arrayOfNulls(size)
        }
    }
}
