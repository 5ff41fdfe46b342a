/*
 * A decoder that reports no source as supported. If decode is still called, it reads the whole
 * source into a shared sink, closes it through use, and returns one cached, unsampled empty
 * drawable result.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import coil.size.Size

object EmptyDecoder : DrawableDecoder {
    override suspend fun decode(
        pool: FetchOptions,
        source: ByteSource,
        size: Size,
        scale: FetchContext,
    ): DecodeResult {
        source.use { it.readAll(dispatcher) }
        return EMPTY_RESULT
    }

    override fun isSupported(
        source: ByteSource,
        mimeType: String?,
    ): Boolean {
        return false
    }

    private val EMPTY_RESULT = DecodeResult(ColorDrawable(), false)
    private val dispatcher: Sink = FileSourceFactory.createSink()
}
