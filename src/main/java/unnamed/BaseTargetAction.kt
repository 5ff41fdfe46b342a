/*
 * Base for image-target callbacks with empty hooks for start, result, drawing and error.
 * Subclasses override only the hooks they need, and getRequest returns null unless overridden.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.MainThread

abstract class BaseTargetAction {

    @MainThread
    open fun onStart() {
    }

    @MainThread
    open suspend fun onResult(result: TargetResult) {
    }

    open fun getRequest(): DrawableCallback? = null

    @MainThread
    open fun onDrawn(drawable: Drawable, bitmap: Bitmap?) {
    }

    @MainThread
    open suspend fun onError(error: TargetError) {
    }
}
