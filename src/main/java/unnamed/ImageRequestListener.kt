/*
 * Declares request-stage callbacks, each with an empty default body, so an implementation
 * overrides only the stages it needs. onStart, onSuccess, onError and onCancel override
 * ImageRequest.Listener, and the rest are added here. The thread annotations record where each
 * callback is expected to run: setup and outcome callbacks on the main thread, mapping on any
 * thread, and fetch, decode and transform on a worker thread. Factory produces a listener for a
 * given request; its NONE and create helpers ignore the request and hand back one shared instance.
 */
package unnamed

import android.graphics.Bitmap
import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import coil.request.ImageRequest
import coil.size.Size

/**
 * Receives the stages of an [ImageRequest]; every callback does nothing by default.
 */
interface ImageRequestListener : ImageRequest.Listener {

    @MainThread
    override fun onStart(request: ImageRequest) {}

    @MainThread
    fun onPreprocessStart(request: ImageRequest) {}

    @MainThread
    fun onPreprocessEnd(request: ImageRequest) {}

    @MainThread
    fun onResolveStart(request: ImageRequest) {}

    @MainThread
    fun onResolveSize(request: ImageRequest, size: Size) {}

    @AnyThread
    fun onMapStart(request: ImageRequest, input: Any) {}

    @AnyThread
    fun onMapped(request: ImageRequest, output: Any) {}

    @WorkerThread
    fun onFetchStart(request: ImageRequest, fetcher: Fetcher<*>, options: FetchContext) {}

    @WorkerThread
    fun onFetchEnd(request: ImageRequest, fetcher: Fetcher<*>, options: FetchContext, result: FetchResult) {}

    @WorkerThread
    fun onDecodeStart(request: ImageRequest, decoder: Decoder, options: FetchContext) {}

    @WorkerThread
    fun onDecodeEnd(request: ImageRequest, decoder: Decoder, options: FetchContext, result: DecodeResult) {}

    @WorkerThread
    fun onTransformStart(request: ImageRequest, input: Bitmap) {}

    @WorkerThread
    fun onTransformEnd(request: ImageRequest, output: Bitmap) {}

    @MainThread
    override fun onSuccess(request: ImageRequest, metadata: RequestResult.Metadata) {}

    @MainThread
    override fun onError(request: ImageRequest, throwable: Throwable) {}

    @MainThread
    override fun onCancel(request: ImageRequest) {}

    companion object {
        /** A listener that does nothing. */
        @JvmField val NO_OP: ImageRequestListener = object : ImageRequestListener {}
    }

    fun interface Factory {
        fun createRequestListener(request: ImageRequest): ImageRequestListener

        companion object {
            /** Always returns [ImageRequestListener.NO_OP]. */
            @JvmField val NONE = create(ImageRequestListener.NO_OP)

            /** Always returns [listener]. */
            fun create(listener: ImageRequestListener): Factory {
                // The lambda ignores its request argument, so every request receives the same
                // listener instance.
                return Factory { listener }
            }
        }
    }
}
