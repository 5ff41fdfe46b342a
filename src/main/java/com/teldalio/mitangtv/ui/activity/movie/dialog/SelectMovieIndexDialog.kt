/*
 * Shows a bottom sheet that lets the user pick an episode of one show, with its cover, name,
 * episode info and a follow toggle on titleText. The episode list is cut into pages of at most 50,
 * one ViewPager page per group, and each tab is labelled with its group's first and last episode
 * names. Episode taps are passed to OnMovieIndexClick through MovieIndexPagerAdapter. The observer
 * is registered in show() and removed in dismiss(), and while registered it keeps the toggle in
 * step with ChaseEvents for this show.
 */
package com.teldalio.mitangtv.ui.activity.movie.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayoutMediator
import com.teldalio.common.base.BaseBottomSheetDialog
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.skit.SkitInfoBo
import com.teldalio.mitangtv.data.bo.skit.SkitSeriesBo
import com.teldalio.mitangtv.databinding.DialogSelectMovieIndexLayoutBinding
import unnamed.ChaseEvent
import unnamed.MovieUserDataManager
import unnamed.AnalyticsManager as PageTracker
import unnamed.loadImage
import unnamed.setQuickClickListener as setOnQuickClickListener

class SelectMovieIndexDialog(
    context: Context,
    val skitInfo: SkitInfoBo,
    movieSeriesList: List<SkitSeriesBo>,
    currentSeriesBo: SkitSeriesBo,
    private val movieIndexClick: OnMovieIndexClick
) : BaseBottomSheetDialog(context) {

    private val binding by lazy { DialogSelectMovieIndexLayoutBinding.inflate(LayoutInflater.from(context)) }

    private val observer = Observer<ChaseEvent> {
        // Acts only on events for this show; TextUtils.equals also treats two null keys as equal.
        if (TextUtils.equals(skitInfo.skioKey, it.skitInfo.skioKey)) {
            // Updates the held skitInfo as well as the view, so the refresh in show() reflects
            // follow changes.
            skitInfo.setChasinged(it.chasing)
            updateSelectedState(skitInfo)
        }
    }

    private var adapter: MovieIndexPagerAdapter? = null

    init {
        setContentView(binding.root)
        binding.movieCoverIv.loadImage(skitInfo.coverUrl)
        binding.priceText.text = skitInfo.name
        binding.subtitleText.text = skitInfo.seriesNumShowStr()
        binding.countText.text = skitInfo.skitFinishStatusStr()
        updateSelectedState(skitInfo)
        binding.titleText.setOnQuickClickListener {
            // The toggle's selected state is not changed here; it changes when a matching
            // ChaseEvent reaches observer.
            MovieUserDataManager.chase(skitInfo)
        }
        // Split the episodes into pages of at most 50
        val groups = mutableListOf<MutableList<SkitSeriesBo>>()
        // Example: 120 episodes give groups of 50, 50 and 20. The list is expected to be
        // non-empty, since every group's first and last entries build its tab label.
        var cg = mutableListOf<SkitSeriesBo>()
        groups.add(cg)
        movieSeriesList.forEach {
            if (cg.size < 50) {
                cg.add(it)
            } else {
                cg = mutableListOf()
                groups.add(cg)
                cg.add(it)
            }
        }
        val list = mutableListOf<String>()
        groups.forEach {
            val firstSeries = it.first().skitSeriesInfo.getShowIndexName()
            val endSeries = it.last().skitSeriesInfo.getShowIndexName()
            list.add("$firstSeries-$endSeries")
        }
        adapter = MovieIndexPagerAdapter(groups, movieIndexClick)
        adapter?.setSelectedSeries(currentSeriesBo)
        binding.viewPager.adapter = adapter
        // Keeps two pages on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 2
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, pos ->
            tab.text = list[pos]
        }.apply {
            // Attaches the mediator only once, so tabs are built from list a single time.
            if (!isAttached) {
                attach()
            }
        }
        // Assumes the tab strip is the TabLayout's first child and is a LinearLayout; the cast
        // fails otherwise.
        val childAt = binding.tabLayout.getChildAt(0)
        val layout = childAt as LinearLayout
        layout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        layout.dividerDrawable = ContextCompat.getDrawable(context, R.drawable.divider_tab_column)
    }

    override fun dismiss() {
        super.dismiss()
        // Pairs with the forever registration in show(), which no lifecycle removes.
        MovieUserDataManager.removeChasingSetObserver(observer)
    }

    fun setCurrentSeries(skitSeriesBo: SkitSeriesBo) {
        adapter?.setSelectedSeries(skitSeriesBo)
    }

    override fun show() {
        super.show()
        expandBottomSheet(binding.root)
        // The follow state may have changed while the dialog was hidden and no observer was
        // registered.
        updateSelectedState(skitInfo)
        MovieUserDataManager.observeChasingSetForever(observer)
        PageTracker.trackPageView("剧集选择", PageTracker.getCurrentPageName(), 0)
    }

    private fun updateSelectedState(bo: SkitInfoBo) {
        binding.titleText.isSelected = bo.isChasinged
    }

    interface OnMovieIndexClick {
        fun onIndexClick(skitSeriesBo: SkitSeriesBo)
    }
}
