package unnamed

import android.content.res.Resources
import com.teldalio.mitangtv.data.bo.ad.AdGenBo

/**
 * dp to px without a Context, by the display density; 0.5 rounds to nearest.
 */
object DensityUtils {
    @JvmStatic
    fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun isNotEmpty(list: Collection<*>?): Boolean = !list.isNullOrEmpty()

    /**
     * The ad's extra object: the AdGenBo as JSON ("null" when there is none).
     */
    @JvmStatic
    fun extraInfo(adBo: AdGenBo?): String = adBo.toJson()
}
