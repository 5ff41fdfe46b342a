package unnamed

import android.app.Activity
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps the theater's content frame below the status bar of the page that holds it.
 */
object BrowseFrameHelper {

    fun attach(activity: Activity?, container: ViewGroup) {
        if (activity == null) return
        ViewCompat.setOnApplyWindowInsetsListener(container) { view, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
            insets
        }
    }
}
