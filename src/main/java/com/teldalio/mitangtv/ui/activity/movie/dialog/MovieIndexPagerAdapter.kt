/*
 * Pages the episode picker so that each page is a five-column grid. Each page gets a fresh
 * MovieIndexAdapter holding that page's list and the current selection. Setting a selection stores
 * it and rebinds every page, which rebuilds the inner adapters so the highlight follows the new
 * episode.
 */
package com.teldalio.mitangtv.ui.activity.movie.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldalio.mitangtv.data.bo.skit.SkitSeriesBo
import com.teldalio.mitangtv.databinding.ListItemMovieIndexPagerBinding

class MovieIndexPagerAdapter(
    private val movieSeriesPageList: MutableList<MutableList<SkitSeriesBo>>,
    private val movieIndexClick: SelectMovieIndexDialog.OnMovieIndexClick
) :
    RecyclerView.Adapter<MovieIndexPagerAdapter.VH>() {
    /**
     * Stays null until it is set, so no cell is highlighted at first.
     */
    private var selectedSeries: SkitSeriesBo? = null

    class VH(val binding: ListItemMovieIndexPagerBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The grid manager is set once per holder; bind only swaps the adapter.
         */
        init {
            binding.recyclerView.layoutManager =
                GridLayoutManager(binding.root.context, 5)
        }

        fun bind(
            pageList: MutableList<SkitSeriesBo>,
            bo: SkitSeriesBo?,
            movieIndexClick: SelectMovieIndexDialog.OnMovieIndexClick
        ) {
            binding.recyclerView.apply {
                adapter = MovieIndexAdapter(pageList, bo, movieIndexClick)
            }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(movieSeriesPageList[position], selectedSeries, movieIndexClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ListItemMovieIndexPagerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return VH(binding)
    }

    fun setSelectedSeries(skitSeriesBo: SkitSeriesBo) {
        selectedSeries = skitSeriesBo
        // A full refresh is used because the highlighted cell may be on any page.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = movieSeriesPageList.size
}
