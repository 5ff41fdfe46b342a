/*
 * Renders one page of episode cells in a five-column grid, with each cell's width computed from
 * the screen width. A cell shows a lock icon when its episode is locked. It shows a playing icon
 * and the highlight color when its episode number matches the selected episode passed in. The
 * selection is fixed when the adapter is built, so a new selection needs a new adapter. A tap
 * sends that cell's episode to the click callback.
 */
package com.teldalio.mitangtv.ui.activity.movie.dialog

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.skit.SkitSeriesBo
import com.teldalio.mitangtv.databinding.ListItemMovieIndexLayoutBinding
import unnamed.DensityUtils
import unnamed.DisplayUtils
import unnamed.ResourceUtils
import unnamed.setQuickClickListener
import unnamed.setVisibleIf

class MovieIndexAdapter(
    private val pageList: MutableList<SkitSeriesBo>,
    private val selectedSeries: SkitSeriesBo?,
    private val movieIndexClick: SelectMovieIndexDialog.OnMovieIndexClick
) : RecyclerView.Adapter<MovieIndexAdapter.VH>() {

    class VH(val binding: ListItemMovieIndexLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        // Five columns: screen width minus 32dp padding and four 8dp gaps
        val itemWidth =
            (DisplayUtils.getScreenWidth() - DensityUtils.dp2px(32) - DensityUtils.dp2px(8) * (5 - 1)) / 5

        fun bind(
            seriesBo: SkitSeriesBo,
            bo: SkitSeriesBo?,
            movieIndexClick: SelectMovieIndexDialog.OnMovieIndexClick
        ) {
            with(binding) {
                // The parent must give FrameLayout params. For example, on a 1080px screen at 3x
                // density the width is (1080 - 96 - 96) / 5 = 177px.
                indexItemContainer.layoutParams =
                    (indexItemContainer.layoutParams as FrameLayout.LayoutParams).apply {
                        width = itemWidth
                    }

                // Set only when this cell matches the selection; it drives both the playing icon
                // and the text color.
                var selectedSeries: SkitSeriesBo? = null
                movieLockIcon.setVisibleIf(seriesBo.isLocked())

                if (bo != null) {
                    bo.skitSeriesInfo?.let { srcInfo ->
                        val curInfo = seriesBo.skitSeriesInfo
                        // Matching is by series number alone, so a selection without series info
                        // highlights nothing.
                        if (curInfo.seriesNum == srcInfo.seriesNum) {
                            selectedSeries = seriesBo
                        }
                    }
                }
                moviePlayingIcon.setVisibleIf(selectedSeries != null)
                // Unnamed episodes show their number as the title, and named ones show the name as
                // the subtitle. Both texts are always set because holders are recycled.
                if (TextUtils.isEmpty(seriesBo.skitSeriesInfo.name)) {
                    subtitleText.text = ""
                    titleText.text = seriesBo.skitSeriesInfo.seriesNum.toString()
                } else {
                    subtitleText.text = seriesBo.skitSeriesInfo.name
                    titleText.text = ""
                }
                val textColor = ResourceUtils.getColor(
                    if (selectedSeries != null) R.color.main_color_1
                    else R.color.colorPrimary
                )

                titleText.setTextColor(textColor)
                subtitleText.setTextColor(textColor)

                indexItemContainer.setQuickClickListener {
                   movieIndexClick.onIndexClick(seriesBo)
                }
            }
        }
    }


    override fun onBindViewHolder(holder: VH, position: Int) {
        // Every cell gets the same selection and compares itself against it.
        holder.bind(pageList[position], selectedSeries, movieIndexClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ListItemMovieIndexLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return VH(binding)
    }

    override fun getItemCount(): Int = pageList.size
}
