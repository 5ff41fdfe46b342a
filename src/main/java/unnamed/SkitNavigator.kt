/*
 * Opens the series screen for a skit from several list sources and reports a click event for each
 * open. A null input does nothing.
 */
package unnamed

import android.content.Context
import com.teldalio.mitangtv.data.bo.skit.SkitChasingBo
import com.teldalio.mitangtv.data.bo.skit.SkitInfoBo
import com.teldalio.mitangtv.data.bo.skit.SkitPlayBo
import com.teldalio.mitangtv.ui.activity.movie.MovieSeriesActivity

object SkitNavigator {

    fun openSkitFromChasing(context: Context, bo: SkitChasingBo?) {
        val skitInfo = bo?.skitInfo ?:return
        MovieSeriesActivity.startContinue(context, skitInfo)
        // The report runs after the screen start is requested, with source 1 here and 2 in
        // openSkitFromPlay.
        SkitEventTracker.reportChasingClick(skitInfo, 1)
    }

    fun openSkit(context: Context, bo: SkitInfoBo?, apiPath: Int?, pos: Int) {
        val skitInfo = bo ?:return
        MovieSeriesActivity.startContinue(context, skitInfo)
        // A missing apiPath is reported as 0.
        SkitEventTracker.reportTheaterStyleClick(skitInfo, apiPath ?: 0, pos)
    }

    /** 根据 SkitPlayBo 打开剧集 */
    fun openSkitFromPlay(context: Context, bo: SkitPlayBo?) {
        if (bo == null) return
        MovieSeriesActivity.startContinue(context, bo.skitInfo)
        SkitEventTracker.reportChasingClick(bo.skitInfo, 2)
    }
}
