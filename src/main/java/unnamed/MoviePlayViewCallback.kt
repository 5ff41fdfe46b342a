package unnamed

import android.view.View
import android.widget.FrameLayout
import com.teldalio.common.bo.HttpErrorData
import com.teldalio.common.widget.MultiStateView
import com.teldalio.mitangtv.data.bo.skit.SkitPlaySeriesBo
import com.teldalio.mitangtv.widget.MovieCoverImageView

/**
 * The play listener of SkitSeriesPlayInfoManager (also met as MoviePlayCallback) that keeps an
 * episode page's views in step: loading while the play info is fetched, the error view on a
 * failure, the play icon over the cover when playing stopped. Subclasses start the player in
 * onMoviePlay.
 */
abstract class MoviePlayViewCallback(
    private val multiStateView: MultiStateView,
    private val videoImage: MovieCoverImageView,
    private val moviePlayIcon: FrameLayout,
    private val videoImageBlur: MovieCoverImageView,
) : SkitSeriesPlayInfoManager.Listener {

    override fun onLoading() {
        multiStateView.showLoading()
        moviePlayIcon.visibility = View.GONE
    }

    override fun onError(httpErrorData: HttpErrorData) {
        multiStateView.showError()
    }

    override fun onPlaySeriesData(skitPlaySeriesBo: SkitPlaySeriesBo) {
        multiStateView.showContent()
    }

    override fun onPlayStopped() {
        multiStateView.showContent()
        videoImage.visibility = View.VISIBLE
        videoImageBlur.visibility = View.VISIBLE
        moviePlayIcon.visibility = View.VISIBLE
    }
}
