package unnamed

import android.animation.Animator
import android.view.View

/**
 * Makes the animator that is run on a view.
 */
interface ViewAnimatorFactory {
    fun createAnimator(view: View): Animator
}
