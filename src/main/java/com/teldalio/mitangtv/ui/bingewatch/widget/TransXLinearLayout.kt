/*
 * LinearLayout that always measures itself at a fixed width of the screen width plus 40dp, passing
 * the height spec through unchanged.
 */
package com.teldalio.mitangtv.ui.bingewatch.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import unnamed.DisplayUtils
import unnamed.DensityUtils

class TransXLinearLayout(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    companion object {
        /**
         * Computed once, when the companion is first used, and then kept for every instance.
         */
        val width = DisplayUtils.getScreenWidth() + DensityUtils.dp2px(40)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(TransXLinearLayout.width, MeasureSpec.EXACTLY),
            heightMeasureSpec
        )
    }
}
