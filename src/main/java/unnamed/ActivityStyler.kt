package unnamed

import android.app.Activity
import androidx.core.view.WindowCompat

object ActivityStyler {
    /** Dark status-bar icons over the page's light background. */
    fun apply(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
    }
}
