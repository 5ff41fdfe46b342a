/*
 * Builds a list footer from one layout that holds four state views, and shows only the view that
 * matches the current load state.
 */
package com.teldalio.common.widget

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.teldalio.common.R

/**
 * List footer from simple_load_more: loading (only when showLoading), more to load, no more data,
 * or failed. Tapping the failed footer retries; tapping "more" loads the next page.
 */
class SimpleLoadStateAdapter(private val showLoading: Boolean) :
    TrailingLoadStateAdapter<QuickViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): QuickViewHolder {
        return QuickViewHolder(R.layout.simple_load_more, parent).apply {
            // Click listeners are set once when a holder is created. Binding then changes only
            // visibility, so a hidden view keeps its listener but cannot be tapped.
            getView<View>(R.id.load_more_load_fail_view).setOnClickListener { invokeFailRetry() }
            getView<View>(R.id.load_more_load_complete_view).setOnClickListener { invokeLoadMore() }
        }
    }

    override fun onBindViewHolder(holder: QuickViewHolder, loadState: LoadState) {
        // When showLoading is false, the Loading state hides all four views, so the footer is
        // blank while a page loads.
        holder.setGone(R.id.load_more_loading_view, !(showLoading && loadState is LoadState.Loading))
        // NotLoading with endOfPaginationReached false shows the tappable "more" view. When it is
        // true, the end view shows instead.
        holder.setGone(R.id.load_more_load_complete_view,
            !(loadState is LoadState.NotLoading && !loadState.endOfPaginationReached))
        holder.setGone(R.id.load_more_load_end_view,
            !(loadState is LoadState.NotLoading && loadState.endOfPaginationReached))
        holder.setGone(R.id.load_more_load_fail_view, loadState !is LoadState.Error)
    }

    /**
     * Every load state maps to one view type, so a single holder is reused across states.
     */
    override fun getStateViewType(loadState: LoadState): Int = R.layout.simple_load_more
}
