package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import coil.fetch.Fetcher
import coil.request.ImageRequest
import coil.size.DisplaySizeResolver
import coil.size.Precision
import coil.size.ViewSizeResolver
import coil.target.ViewTarget

/** Return the [Fetcher] of this request, or null if it has none; throws if that [Fetcher] cannot handle the type of `data`. */
@Suppress("UNCHECKED_CAST")
internal fun <T : Any> ImageRequest.requireFetcher(data: T): Fetcher<T>? {
    // The stored pair holds a fetcher and the data class it accepts. The cast is unchecked, so the
    // class check below is the only guard.
    val fetcher = fetcher as Pair<Fetcher<T>, Class<T>>?
    if (fetcher == null) return null

    val (cachedFetcher, type) = fetcher
    // Subclasses of the registered type pass. Any other type makes error throw
    // IllegalStateException.
    if (!type.isAssignableFrom(data::class.java)) {
        error("${cachedFetcher::class.java.name} cannot handle data with type ${data::class.java.name}.")
    }

    return cachedFetcher
}

/** Return 'true' if this request may be served at an inexact size, based on its precision. */
internal val ImageRequest.isInexactSize: Boolean
    get() {
        return when (precision) {
            Precision.EXACT -> false
            Precision.INEXACT -> true
            // AUTOMATIC is inexact when an ImageView target is sized from its own view. It is also
            // inexact for display sizing when no default size resolver is set.
            Precision.AUTOMATIC -> {
                val target = target
                val sizeResolver = sizeResolver

                if (target is ViewTarget<*> &&
                    target.view is ImageView &&
                    sizeResolver is ViewSizeResolver<*> &&
                    sizeResolver.view === target.view) return true

                defined.sizeResolver == null && (sizeResolver is DisplaySizeResolver)
            }
        }
    }

/** Return [drawable] if non-null; otherwise the drawable of [placeholderResId] (none for 0), or [fallback] if no resource id is given. */
internal fun ImageRequest.resolvePlaceholder(
    drawable: Drawable?,
    @DrawableRes placeholderResId: Int?,
    fallback: Drawable?
): Drawable? {
    return drawable
        ?: if (placeholderResId != null) {
            // An id of 0 yields null and does not fall back, so an explicit 0 suppresses fallback.
            if (placeholderResId == 0) null else AppCompatResources.getDrawable(context, placeholderResId)
        } else {
            fallback
        }
}
