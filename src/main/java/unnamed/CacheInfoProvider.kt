/*
 * Resolves the cache directory through CacheHelper, measures its size, and packages both into a
 * CacheInfo snapshot.
 */
package unnamed

import android.content.Context

object CacheInfoProvider {
    @JvmStatic
    fun getCacheInfo(context: Context): CacheInfo {
        val cacheDir = CacheHelper.getCacheDir(context)
        val calculatedSize = CacheHelper.calculateSize(cacheDir)
        return CacheInfo(cacheDir = cacheDir, calculatedSize = calculatedSize)
    }
}
