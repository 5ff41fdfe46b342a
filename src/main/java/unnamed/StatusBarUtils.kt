package unnamed

import android.content.Context

object StatusBarUtils {
    /** The platform's status_bar_height in pixels; 0 where the platform defines none. */
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
