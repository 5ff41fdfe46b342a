/*
 * Shows the loading dialog on show and hides it on any tab change.
 */
package unnamed

class PlaybackListenerAdapter : PlaybackListener {
    override fun onShow() {
        LoadingDialog.show()
    }

    override fun onTabChanged(position: Int, fromUser: Boolean) {
        LoadingDialog.hide()
    }
}
