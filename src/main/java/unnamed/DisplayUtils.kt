package unnamed

import android.content.res.Resources

/**
 * Screen size in px without a Context.
 */
object DisplayUtils {
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
