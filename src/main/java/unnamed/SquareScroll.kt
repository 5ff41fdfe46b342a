package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldalio.mitangtv.R

/**
 * First adapter position in [first, last] whose video view is wholly on screen, or -1 when none is.
 */
fun RecyclerView.getTargetView(first: Int, last: Int): Int {
    if (first < 0 || last < first) return -1
    for (i in first..last) {
        val video = findViewHolderForAdapterPosition(i)?.itemView?.findViewById<View>(R.id.pv_video) ?: continue
        val rect = Rect()
        if (video.getLocalVisibleRect(rect) && rect.height() == video.height) return i
    }
    return -1
}

/**
 * Whether any part of the row at [position] is still on screen; a null position is not visible.
 */
fun isTargetVisible(recyclerView: RecyclerView, position: Int?): Boolean {
    if (position == null) return false
    val view = recyclerView.findViewHolderForAdapterPosition(position)?.itemView ?: return false
    return view.getLocalVisibleRect(Rect())
}

/**
 * Scroll hook of the theater list; the play/stop decisions are made on scroll-state changes, so
 * nothing more is done while the list moves.
 */
fun onRecyclerScrolled(recyclerView: RecyclerView) {
}
