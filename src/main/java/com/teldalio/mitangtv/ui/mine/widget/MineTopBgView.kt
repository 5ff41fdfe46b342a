/*
 * An image view that loads the mine-page top background, center-crops it, and computes its own
 * height from the width it is given, so the image keeps its proportions at any width.
 */
package com.teldalio.mitangtv.ui.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.teldalio.mitangtv.R

class MineTopBgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    init {
        setImageResource(R.drawable.icon_mine_top_bg)
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    // Height follows the width at the background image's 1125:984 ratio.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        // The product is taken in Int before the float division, and toInt truncates, so a 1080 px
        // width gives 1062720 / 1125f = 944.64, which is measured as 944 px.
        val scaledHeight = (widthSize * 984 / 1125f).toInt()
        // The incoming height spec is dropped and replaced by an EXACTLY spec, so the parent's
        // height limits do not change this view's height.
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(scaledHeight, View.MeasureSpec.EXACTLY),
        )
    }
}
