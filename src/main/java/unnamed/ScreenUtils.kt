/*
 * Static helpers for density conversion, view position, visible window height and orientation.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.Window
import android.view.WindowManager

object ScreenUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        // 获取手机像素密度
        val densityValue: Float = context.resources.displayMetrics.density
        // Rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (dp * densityValue + 0.5f).toInt()
    }

    @JvmStatic
    fun getWindowLocation(target: View): IntArray {
        // Index 0 receives x and index 1 receives y, both in window coordinates.
        val point = IntArray(2)
        target.getLocationInWindow(point)
        return point
    }

    @JvmStatic
    fun getVisibleHeight(activityWindow: Window): Int {
        val decorRect = Rect()
        activityWindow.decorView.getWindowVisibleDisplayFrame(decorRect)
        // The visible frame leaves out areas covered by system windows, so this height shrinks
        // when, for example, the soft keyboard is shown.
        return decorRect.bottom - decorRect.top
    }

    @JvmStatic
    fun isPortrait(context: Context): Boolean {
        val orientation = context.resources.configuration.orientation
        return when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> true
            Configuration.ORIENTATION_LANDSCAPE -> false
            else -> {
                val display = (context
                    .getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                val size = Point()
                display.getSize(size)
                size.x <= size.y
            }
        }

    }
}
