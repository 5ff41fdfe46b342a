/*
 * Shows a fixed login header picture, center-cropped, and derives its own height from the measured
 * width.
 */
package com.teldalio.mitangtv.ui.activity.account.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.teldalio.mitangtv.R

class LoginTopBgView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : AppCompatImageView(context, attributeSet) {

    init {
        setImageResource(R.mipmap.img_login_top)
        scaleType = ScaleType.CENTER_CROP
    }

    /**
     * A 1080 px width gives 1080 * 930 / 1125 = 892.8, truncated to 892 px exactly; the incoming
     * height spec is ignored.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)
        // Height follows the 1125x930 aspect ratio of the image
        super.onMeasure(widthMeasureSpec,
            MeasureSpec.makeMeasureSpec((w * 930 / 1125f).toInt(), MeasureSpec.EXACTLY))
    }
}
