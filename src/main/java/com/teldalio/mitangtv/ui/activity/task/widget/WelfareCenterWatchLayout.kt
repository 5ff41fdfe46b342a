/*
 * Combines the three watch-task widgets into one card, feeding the same TaskResultWatchBo to the
 * label row, the progress bar and the icon row so each reflects the same result.
 */
package com.teldalio.mitangtv.ui.activity.task.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.teldalio.mitangtv.data.bo.task.TaskResultWatchBo
import com.teldalio.mitangtv.databinding.WelfareCenterWatchLayoutBinding

class WelfareCenterWatchLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): FrameLayout(context, attrs) {
    private val binding = WelfareCenterWatchLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(data: TaskResultWatchBo) {
        // Labels and progress dots are counted from totalNum, while the icons come from the size
        // of the list itself.
        binding.textLayout.setWatchVideoCount(data.totalNum)
        binding.progressView.setProgress(data.finishNum, data.totalNum)
        binding.iconLayout.setWatchVideoCount(data)
    }
}
