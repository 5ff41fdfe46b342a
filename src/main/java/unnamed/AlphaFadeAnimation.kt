/*
 * Builds a new linear fade-in animator for a view, taking alpha from initialAlpha to fully opaque
 * over durationMillis.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class AlphaFadeAnimation(
    private val durationMillis: Long = 300,
    private val initialAlpha: Float = 0.0f
) : ViewAnimatorFactory {
    /**
     * Every animator made by this factory shares this one interpolator instance.
     */
    private val interpolator = LinearInterpolator()

    override fun createAnimator(view: View): Animator {
        val animator = ObjectAnimator.ofFloat(view, "alpha", initialAlpha, 1.0f)
        animator.duration = durationMillis
        animator.interpolator = interpolator
        return animator
    }

    companion object
}
