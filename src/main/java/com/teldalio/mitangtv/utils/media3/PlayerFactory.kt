/*
 * Builds an ExoPlayer whose media source factory reads through CacheController's cache, choosing
 * HLS or progressive by the flag. If CacheController.init has not run, the builder keeps its
 * default factory.
 */
package com.teldalio.mitangtv.utils.media3

import android.annotation.SuppressLint
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.teldalio.mitangtv.App

object PlayerFactory {
    @SuppressLint("UnsafeOptInUsageError")
    fun create(isHls: Boolean): Player {
        val context = App.getContext()

        val builder = ExoPlayer.Builder(context)

        if (isHls) {
            // 使用自定义 Cache Factory
            CacheController.createHlsFactory()?.let { builder.setMediaSourceFactory(it) }
        } else {
            // 如果不是 HLS，显式设置 Progressive Factory
            CacheController.createProgressiveFactory()?.let { builder.setMediaSourceFactory(it) }
        }

        return builder.build()
    }
}
