/*
 * Shows a guide image that swings left and right for as long as the view sits in a window.
 * Attaching builds and starts an endlessly repeating rotation animator on the image, and detaching
 * cancels it and drops the reference.
 */
package com.teldalio.mitangtv.ui.home.widget

import android.animation.ObjectAnimator
import android.animation.Keyframe
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.teldalio.mitangtv.databinding.HomeSwipeMoreGuideViewBinding

class HomeSwipeMoreGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = HomeSwipeMoreGuideViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var rotationAnimator: ObjectAnimator? = null

    fun startRotationAnimation() {
        // Swings the guide image back and forth between -45 and 45 degrees
        val pvhRotation = PropertyValuesHolder.ofKeyframe(
            View.ROTATION,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.1f, -45f),
            Keyframe.ofFloat(0.2f, 45f),
            Keyframe.ofFloat(0.3f, -45f),
            Keyframe.ofFloat(0.4f, 45f),
            Keyframe.ofFloat(0.5f, -45f),
            Keyframe.ofFloat(0.6f, 45f),
            Keyframe.ofFloat(0.7f, -45f),
            Keyframe.ofFloat(0.8f, 45f),
            Keyframe.ofFloat(0.9f, -45f),
            Keyframe.ofFloat(1f, 0f)
        )

        // Keyframes sit at tenths of the 10000 ms duration, so each swing between -45 and 45
        // degrees takes 1 s. Each pass starts and ends at 0 degrees, so reversing on every repeat
        // carries on without a jump.
        rotationAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.guideImage, pvhRotation).apply {
            this.duration = 10000L
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startRotationAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops the infinite animator once the view leaves the window; clearing the
        // field lets the next attach build a fresh one.
        rotationAnimator?.cancel()
        rotationAnimator = null
    }
}
