/*
 * Builds one process-wide disk cache for streamed media and hands out Media3 source factories that
 * read through it. init creates the single instance under double-checked locking. Until init runs,
 * the static accessors return null or 0, and callers keep ExoPlayer's default source factory. On a
 * cache miss, reads fetch over HTTP and store the data under keys from cacheKey.
 */
package com.teldalio.mitangtv.utils.media3

import android.content.Context
import android.os.Environment
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import unnamed.Logger

@UnstableApi
class CacheController(context: Context) {
    private val cache: Cache
    private val cacheDataSourceFactory: CacheDataSource.Factory
    private val cacheDataSource: CacheDataSource
    private val writers = ConcurrentHashMap<String, CacheWriter>()

    companion object {
        // Volatile so the unlocked first check in init sees an instance published by another
        // thread.
        @Volatile
        private var instance: CacheController? = null

        // Returns the bytes the cache currently holds, or 0 before init.
        fun getCacheSpace(): Long {
            return instance?.cache?.cacheSpace ?: 0
        }

        // 注入给 SourceFactory
        fun createHlsFactory(): HlsMediaSource.Factory? {
            // Each call returns a new factory that shares the one cache and data source factory.
            return instance?.cacheDataSourceFactory?.let { HlsMediaSource.Factory(it) }
        }

        fun createProgressiveFactory(): MediaSource.Factory? {
            return instance?.cacheDataSourceFactory?.let { ProgressiveMediaSource.Factory(it) }
        }

        fun init(context: Context) {
            if (instance == null) {
                synchronized(CacheController::class.java) {
                    if (instance == null) {
                        instance = CacheController(context)
                    }
                }
            }
        }

        // Deletes each cached resource but leaves the cache open, so later playback can fill it
        // again. Does nothing before init.
        fun clearCache() {
            instance?.cache?.let {
                for (key in it.keys) {
                    it.removeResource(key)
                }
            }
        }

        // Uses the DataSpec's own key when set, else the URI's last path segment, else the whole
        // URI. For example, paths /a/seg1.ts and /b/seg1.ts both map to seg1.ts and share one
        // entry.
        private fun cacheKey(dataSpec: DataSpec): String {
            var cacheKey = dataSpec.key
            val namePart = dataSpec.uri.lastPathSegment
            if (cacheKey == null || cacheKey.isEmpty()) {
                cacheKey = if (namePart == null || namePart.isEmpty()) {
                    dataSpec.uri.toString()
                } else {
                    namePart
                }
            }

            return cacheKey
        }
    }

    init {
        val dirFile: File
        // Uses the app-specific external Downloads directory when storage is mounted, otherwise
        // internal files. Either way the data sits under a package-name subfolder.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            dirFile = File(
                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                context.packageName
            )
        } else {
            dirFile = File(context.filesDir, context.packageName)
        }
        // Least-recently-used entries are evicted once content exceeds 2000 MiB, which is
        // 2,097,152,000 bytes.
        val evictor = LeastRecentlyUsedCacheEvictor(2000L * 1024 * 1024)
        val dbProvider = StandaloneDatabaseProvider(context)
        val cacheDir = File(dirFile, "mt_media_cache")
        Logger.log("file = $cacheDir")
        // SimpleCache locks its folder, so a second instance on the same directory would throw.
        // The singleton keeps it to one per process.
        cache = SimpleCache(cacheDir, evictor, dbProvider)
        val keyFactory = CacheKeyFactory { dataSpec: DataSpec ->
            cacheKey(
                dataSpec
            )
        }

        // Misses are fetched over HTTP, with redirects allowed between http and https.
        val upstreamFactory = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)

        cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setCacheKeyFactory(keyFactory)

        cacheDataSource = cacheDataSourceFactory.createDataSource()
    }
}
