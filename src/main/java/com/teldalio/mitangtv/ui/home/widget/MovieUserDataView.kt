/*
 * Shows like and chase counts, with their icons, for one bound skit and series, and keeps them in
 * step with MovieUserDataManager. bind stores the skit, series and isUp, then draws both states.
 * Icon clicks only ask the manager to change state and do not redraw anything themselves. While
 * the view is attached, two observers receive the manager's events, write the new value into the
 * bound object and redraw it. A click on the actions layout is passed on to onMovieActionListener.
 */
package com.teldalio.mitangtv.ui.home.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.teldalio.mitangtv.data.bo.skit.SkitInfoBo
import com.teldalio.mitangtv.data.bo.skit.SkitSeriesInfoBo
import com.teldalio.mitangtv.databinding.MovieUserDataViewBinding
import unnamed.ChaseEvent
import unnamed.MovieUserDataManager
import unnamed.SkitLikeResultEvent
import unnamed.setQuickClickListener

class MovieUserDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = MovieUserDataViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Events are matched on skioKey, so events for other skits are ignored. Until bind has run,
     * every event is ignored.
     */
    private val chaseObserver = Observer<ChaseEvent> { event ->
        val skit = this.skitInfo ?: return@Observer
        if (TextUtils.equals(skit.skioKey, event.skitInfo.skioKey)) {
            skit.setChasinged(event.chasing)
            updateChaseState(skit)
        }
    }

    private val likeObserver = Observer<SkitLikeResultEvent> { event ->
        val skit = this.skitInfo ?: return@Observer
        val series = this.seriesInfo ?: return@Observer

        // The result is written into the bound series before redrawing, because updateLikeState
        // reads the count and state from that object.
        if (event.isSameSkit(skit, series)) {
            series.setLiked(event.result)
            updateLikeState(series)
        }
    }

    private var skitInfo: SkitInfoBo? = null
    private var seriesInfo: SkitSeriesInfoBo? = null
    private var isUp: Boolean? = null

    var onMovieActionListener: OnMovieActionListener? = null

    init {
        // The collect icon sets the like on the series, passing isUp. The like icon below toggles
        // chasing on the skit.
        binding.collectIcon.setQuickClickListener {
            val skit = this.skitInfo ?: return@setQuickClickListener
            val series = this.seriesInfo ?: return@setQuickClickListener

            MovieUserDataManager.setLike(skit, series, isUp)
        }

        binding.likeIcon.setQuickClickListener {
            val skit = this@MovieUserDataView.skitInfo ?: return@setQuickClickListener

            MovieUserDataManager.chase(skit)
        }

        binding.actionsLayout.setQuickClickListener {
            this.onMovieActionListener?.onActionClick()
        }
    }

    fun bind(skitInfo: SkitInfoBo, skitSeriesInfo: SkitSeriesInfoBo, isUp: Boolean?) {
        this.skitInfo = skitInfo
        this.seriesInfo = skitSeriesInfo
        this.isUp = isUp
        updateLikeState(skitSeriesInfo)
        updateChaseState(skitInfo)
    }

    private fun updateChaseState(bo: SkitInfoBo) {
        binding.likeIcon.isSelected = bo.isChasinged
        binding.likeCount.text = bo.chasingUserCountStr()
    }

    private fun updateLikeState(bo: SkitSeriesInfoBo) {
        binding.collectCount.text = bo.likedCountStr()
        binding.collectIcon.isSelected = bo.isLiked()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Both observers are registered for forever observation, so onDetachedFromWindow removes
        // the same two instances to balance this.
        MovieUserDataManager.observeChasingSetForever(chaseObserver)
        MovieUserDataManager.observeLikedForever(likeObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        MovieUserDataManager.removeChasingSetObserver(chaseObserver)
        MovieUserDataManager.removeLikedObserver(likeObserver)
    }

    interface OnMovieActionListener {
        fun onActionClick()
    }
}
