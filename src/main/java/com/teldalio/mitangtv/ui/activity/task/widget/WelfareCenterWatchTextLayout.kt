/*
 * Builds a horizontal row of text labels, one per watch step, numbered from 1.
 */
package com.teldalio.mitangtv.ui.activity.task.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.teldalio.mitangtv.databinding.WatchVideoCountTextBinding

class WelfareCenterWatchTextLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    /**
     * Old labels are cleared first, so calling again with a new count rebuilds the row; a count of
     * 0 or less leaves it empty.
     */
    fun setWatchVideoCount(count: Int) {
        removeAllViews()
        for (i in 0 until count) {
            val binding = WatchVideoCountTextBinding.inflate(LayoutInflater.from(context), this, false)
            binding.apply {
                countText.text = "第${i+1}个视频可得"
            }
            addView(binding.root)
        }
    }
}
