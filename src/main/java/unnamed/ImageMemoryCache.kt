/*
 * Looks up cached bitmaps by key, trying the strong cache first and the weak cache second, and
 * marks any bitmap it finds as valid in the reference counter; a null key returns null at once.
 */
package unnamed

import coil.memory.MemoryCache

internal class ImageMemoryCache(
    private val referenceCounter: BitmapReferenceCounter,
    private val strongMemoryCache: StrongMemoryCache,
    private val weakMemoryCache: WeakMemoryCache
) {
    operator fun get(key: MemoryCache.Key?): BitmapCache.Value? {
        if (key == null) return null

        val value = strongMemoryCache[key] ?: weakMemoryCache[key]
        if (value != null) referenceCounter.setValid(value.bitmap)
        return value
    }

}
