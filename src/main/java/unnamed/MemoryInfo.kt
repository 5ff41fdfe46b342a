/*
 * Reads the system's memory figures on demand; nothing is cached.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import com.teldalio.common.GlobalContext

/** The device's memory as ActivityManager reports it, in bytes. */
object MemoryInfo {
    private fun read(): ActivityManager.MemoryInfo {
        val info = ActivityManager.MemoryInfo()
        val manager = GlobalContext.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        manager.getMemoryInfo(info)
        return info
    }

    /**
     * Each getter makes its own query, so available and total memory read in turn come from two
     * snapshots.
     */
    @JvmStatic
    fun getAvailableMemory(): Long = read().availMem

    @JvmStatic
    fun getTotalMemory(): Long = read().totalMem
}
