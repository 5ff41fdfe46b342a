package unnamed

/**
 * Told when the user confirms the notification dialog, before the permission is asked.
 */
class ConfirmCallback {

    fun onConfirm() = Logger.log("notification dialog confirmed")

    companion object {
        val instance = ConfirmCallback()
    }
}
