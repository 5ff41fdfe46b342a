package unnamed

import com.teldalio.mitangtv.data.bo.skit.SkitSeriesPlayList

/**
 * The episode list of the series page last opened, kept in memory.
 */
object PlayListCache {
    private var playList: SkitSeriesPlayList? = null

    fun savePlayList(list: SkitSeriesPlayList) {
        playList = list
    }
}
