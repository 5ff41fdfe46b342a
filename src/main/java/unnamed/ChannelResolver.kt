package unnamed

import android.content.Context

/**
 * Distribution channel for analytics. The manifest declares no channel, so it is empty.
 */
object ChannelResolver {
    @JvmStatic
    fun resolve(context: Context): String = ""
}
