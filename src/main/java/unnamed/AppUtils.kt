package unnamed

import android.os.Handler
import android.os.Looper

object AppUtils {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Runs the block on the main thread after the delay in milliseconds.
     */
    @JvmStatic
    fun runDelayed(block: () -> Unit, delayMillis: Long) {
        mainHandler.postDelayed(block, delayMillis)
    }
}
