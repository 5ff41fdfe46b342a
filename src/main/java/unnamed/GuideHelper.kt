package unnamed

import android.view.View
import android.widget.FrameLayout
import com.teldalio.mitangtv.data.sp.InstallSp

/**
 * The first-use guides: each shows its container once per install (InstallSp flags) until tapped.
 */
object GuideHelper {

    /** The home feed guide. */
    fun show(container: FrameLayout) {
        if (!InstallSp.isHomeGuide) return
        InstallSp.isHomeGuide = false
        showOnce(container)
    }

    /** The series page guide, on the first episode shown. */
    fun showGuide(container: FrameLayout, seriesNum: Int) {
        if (!InstallSp.isMovieSeriesGuide) return
        InstallSp.isMovieSeriesGuide = false
        showOnce(container)
    }

    private fun showOnce(container: FrameLayout) {
        container.visibility = View.VISIBLE
        container.setOnClickListener { it.visibility = View.GONE }
    }
}
