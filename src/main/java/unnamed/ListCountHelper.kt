package unnamed

import com.teldalio.common.bo.HttpListBo
import com.teldalio.mitangtv.data.bo.skit.SkitTheaterBo

object ListCountHelper {
    /**
     * Numbers the page's rows as their true index, counting on from [offset].
     */
    fun recordCount(data: HttpListBo<SkitTheaterBo>, offset: Int) {
        data.list().forEachIndexed { i, bo -> bo.trueIndex = offset + i }
    }
}
