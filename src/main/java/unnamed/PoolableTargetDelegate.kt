/*
 * Forwards image-request events (start, placeholder drawn, success, error) to an ImageTarget. If
 * referenceCounter is a NoOpBitmapTracker, it only forwards. Otherwise each event runs
 * retainBitmap with the new bitmap, then updates the target, then calls releasePreviousBitmap,
 * which swaps that bitmap into the view's tracker. Success and error results go to the target
 * directly or are routed through the request's dispatch mode, with listener calls on either side.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

internal class PoolableTargetDelegate(
    val target: ImageTarget<*>,
    private val referenceCounter: BitmapRecycler,
    private val eventListener: ImageRequestListener,
    ctx: Logger?
) : BaseTargetAction(null) {

    override val request: ImageTarget<*>
        get() = target

    /**
     * Passing null to the swap leaves the view's tracker with no bitmap before loading begins.
     */
    override fun onStart() {
        if (referenceCounter is NoOpBitmapTracker) {
            request.onClear()
        } else {
            retainBitmap(null)
            request.onClear()
            releasePreviousBitmap(null)
        }
    }

    override suspend fun onResult(result: SuccessResult) {
        // Only a BitmapDrawable yields a bitmap. Any other drawable gives null, which still clears
        // the view's tracked bitmap.
        val bitmap = (result.drawable as? BitmapDrawable)?.bitmap
        if (referenceCounter is NoOpBitmapTracker) {
            sendSuccess(result)
        } else {
            retainBitmap(bitmap)
            sendSuccess(result)
            releasePreviousBitmap(bitmap)
        }
    }

    private suspend fun sendSuccess(result: SuccessResult) {
        val request = this.request
        val eventListener = this.eventListener

        val dispatcher = result.request.dispatchMode
        // This is an identity check. DIRECT sets the drawable on the target at once, while other
        // modes dispatch only to ContextHolder targets and otherwise set the drawable directly.
        if (dispatcher === DispatchMode.DIRECT) {
            request.onSuccessDrawable(result.drawable)
        } else {
            if (request is ContextHolder) {
                eventListener.onPreprocessEnd(result.request)
                // The listener's onPreprocessEnd fires before the dispatch and onPreprocessStart
                // fires after it.
                dispatcher.dispatch(request, result)
                eventListener.onPreprocessStart(result.request)
            } else {
                result.request.definedOptions.dispatchMode
                request.onSuccessDrawable(result.drawable)
            }
        }
    }

    override fun onDrawn(
        drawable: Drawable?,
        bitmap: Bitmap?
    ) {
        if (referenceCounter is NoOpBitmapTracker) {
            request.onStartDrawable(drawable)
        } else {
            retainBitmap(bitmap)
            request.onStartDrawable(drawable)
            releasePreviousBitmap(bitmap)
        }
    }

    override suspend fun onError(result: ErrorResult) {
        if (referenceCounter is NoOpBitmapTracker) {
            sendFailed(result)
        } else {
            retainBitmap(null)
            sendFailed(result)
            releasePreviousBitmap(null)
        }
    }

    private suspend fun sendFailed(result: ErrorResult) {
        val request = this.request
        val eventListener = this.eventListener
        val dispatcher = result.request.dispatchMode
        if (dispatcher === DispatchMode.DIRECT) {
           request.onPlaceholderDrawable(result.drawable)
        } else {
            if (request is ContextHolder) {
                eventListener.onPreprocessEnd(result.request)
                dispatcher.dispatch(request, result)
                eventListener.onPreprocessStart(result.request)
            } else {
                result.request.definedOptions.dispatchMode
                request.onPlaceholderDrawable(result.drawable)
            }
        }
    }

    /** Hands [loadingBitmap] to the view's tracker and releases the bitmap it held before. */
    fun releasePreviousBitmap(loadingBitmap: Bitmap?) {
        // The swap returns the bitmap the tracker held for this view before, and that bitmap is
        // passed to referenceCounter.contains.
        BitmapTrackers.trackerFor(request.view)
            .swapBitmap(this, loadingBitmap)?.let {
                referenceCounter.contains(it)
            }
    }

    fun retainBitmap(resultBitmap: Bitmap?) {
        // A null bitmap, as passed by start and error events, skips referenceCounter entirely.
        resultBitmap?.let(referenceCounter::remove)
    }
}
