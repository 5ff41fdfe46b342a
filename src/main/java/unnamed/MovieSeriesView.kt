package unnamed

import com.teldalio.common.bo.HttpErrorData
import com.teldalio.mitangtv.data.bo.skit.SkitSeriesPlayList

/**
 * The series page as MovieSeriesViewModel sees it: the episode list or the error.
 */
interface MovieSeriesView : BaseView {
    fun onMovieSeriesList(resultList: SkitSeriesPlayList)
    fun onError(error: HttpErrorData)
}
