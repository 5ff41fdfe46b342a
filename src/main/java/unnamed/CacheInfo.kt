package unnamed

import java.io.File

/**
 * The app's cache folder and the bytes it holds.
 */
data class CacheInfo(val cacheDir: File, val calculatedSize: Long)
