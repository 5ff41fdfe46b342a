/*
 * Told when shown, and on a tab change whether the user made it.
 */
package unnamed

interface PlaybackListener {
    fun onShow()
    fun onTabChanged(position: Int, fromUser: Boolean)
}
