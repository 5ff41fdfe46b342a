/*
 * Accepts a target group and optional callback but does nothing.
 */
package unnamed

import android.view.ViewGroup

object ViewActions {
    @Suppress("UNUSED_PARAMETER")
    fun performAction(target:ViewGroup,action:(()->Unit)? = null) {
        // 空实现
    }
}
