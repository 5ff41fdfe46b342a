package unnamed

import android.content.res.Resources

/**
 * dp to px without a Context, by the display density; 0.5 rounds to nearest.
 */
object DensityUtils {
    @JvmStatic
    fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun isNotEmpty(list: Collection<*>?): Boolean = !list.isNullOrEmpty()
}
