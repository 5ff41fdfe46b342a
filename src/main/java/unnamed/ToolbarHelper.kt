package unnamed

import android.app.Activity
import androidx.core.content.ContextCompat
import com.teldalio.common.base.BaseLayoutActivity
import com.teldalio.mitangtv.R

/** Gives a settings page's toolbar the app's background colour, so bar and page read as one. */
object ToolbarHelper {
    fun setup(activity: Activity) {
        val toolbar = (activity as? BaseLayoutActivity)?.toolbar ?: return
        toolbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_background_color))
    }
}
