/*
 * An image view with a fixed loading drawable whose endless animation follows setAnimVisible: true
 * calls visible() and starts the animation, false clears it and calls gone().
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
import unnamed.gone
import unnamed.visible

/**
 * loading anim imageview impl
 */
class ShowHideLoadingAnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    /**
     * Overrides the resource's timing: 2000 ms per loop at constant speed, restarting forever.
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

    /**
     * Unlike LoadingAnimView, attaching never starts the animation; only setAnimVisible(true)
     * does, while detaching still clears it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearAnimation()
    }

    fun setAnimVisible(show: Boolean) {
        if (show) {
            visible()
            startAnimation(loadingAnim)
        } else {
            // Cleared before gone() so the infinite animation does not outlive the hide request.
            clearAnimation()
            gone()
        }
    }
}
