/*
 * Carries one episode's new like state; receivers test isSameSkit before applying it.
 */
package unnamed

import android.text.TextUtils
import com.teldalio.mitangtv.data.bo.YesOrNoEnum
import com.teldalio.mitangtv.data.bo.skit.SkitInfoBo
import com.teldalio.mitangtv.data.bo.skit.SkitSeriesInfoBo

/** An episode's like state changed. */
class SkitLikeResultEvent(
    val skitInfo: SkitInfoBo,
    val skitSeriesInfo: SkitSeriesInfoBo,
    val result: YesOrNoEnum
) {
    /**
     * Matches on both skit and episode keys; TextUtils.equals counts two null keys as equal.
     */
    fun isSameSkit(skit: SkitInfoBo, series: SkitSeriesInfoBo): Boolean =
        TextUtils.equals(skit.skioKey, skitInfo.skioKey) && TextUtils.equals(series.skssKey, skitSeriesInfo.skssKey)
}
