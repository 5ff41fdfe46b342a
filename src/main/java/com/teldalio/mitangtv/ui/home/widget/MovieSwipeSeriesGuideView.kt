/*
 * Hosts the swipe-series guide layout, which is inflated and attached to this frame when the view
 * is constructed, with no further state or logic.
 */
package com.teldalio.mitangtv.ui.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.teldalio.mitangtv.databinding.MovieSwipeSeriesGuideViewBinding

class MovieSwipeSeriesGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = MovieSwipeSeriesGuideViewBinding.inflate(LayoutInflater.from(context), this, true)

}
