/*
 * An image view with a fixed loading drawable that plays the R.anim.common_loading animation in an
 * endless loop from attach to detach.
 */
package com.teldalio.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.teldalio.common.R

class LoadingAnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    /**
     * These settings override the resource's timing: 2000 ms per cycle at constant speed,
     * restarting from the beginning forever.
     */
    val loadingAnim = AnimationUtils.loadAnimation(context, R.anim.common_loading).apply {
        duration = 2000L
        interpolator = LinearInterpolator()
        repeatCount = Animation.INFINITE
        repeatMode = Animation.RESTART
    }

    init {
        setImageResource(R.drawable.ic_loading_white)
        scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation(loadingAnim)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing on detach stops the infinite animation; attaching again restarts it from
        // onAttachedToWindow.
        clearAnimation()
    }
}
