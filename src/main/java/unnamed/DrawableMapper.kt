/*
 * Serves an in-memory Drawable as a fetch result with no cache key. Vector drawables are
 * rasterized by the decoder to the requested size, and other drawables are passed through
 * unchanged.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toDrawable
import coil.size.Size

internal class DrawableMapper(
    private val decoder: DrawableDecoder
) : Fetcher<Drawable> {

    override fun key(data: Drawable) = null

    override suspend fun fetch(
        pool: BitmapPool,
        data: Drawable,
        size: Size,
        options: Options
    ): FetchResult {
        val isVector = data.isVector
        return DrawableResult(
            // Vector drawables are rasterized; other drawables are returned directly.
            drawable = if (isVector) {
                // Decoding follows the request's config, scale and inexact-size flag; isSampled is
                // true only on this branch.
                decoder.decode(data, options.config, size, options.scale, options.allowInexactSize)
                    .toDrawable(options.context.resources)
            } else {
                data
            },
            isSampled = isVector,
            dataSource = DataSource.MEMORY
        )
    }
}
