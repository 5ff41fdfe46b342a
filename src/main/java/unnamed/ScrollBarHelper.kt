package unnamed

import android.app.Activity
import android.view.View
import androidx.core.widget.NestedScrollView

/** A page that scrolls under its own header: no scroll bar and no over-scroll glow. */
object ScrollBarHelper {
    fun attach(activity: Activity?, scrollView: NestedScrollView) {
        if (activity == null) return
        scrollView.isVerticalScrollBarEnabled = false
        scrollView.overScrollMode = View.OVER_SCROLL_NEVER
    }
}
