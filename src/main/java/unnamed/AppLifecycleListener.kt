/*
 * Callbacks for foreground and background switches and page changes, plus a version-name query.
 */
package unnamed

interface AppLifecycleListener {
    fun onEnterForeground()
    fun onEnterBackground()
    fun onPageChanged(position: Int)
    fun getVersionName(): String
}
