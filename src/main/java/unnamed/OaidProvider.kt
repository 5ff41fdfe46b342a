package unnamed

/**
 * The device id the app logs in and reports with: the one DeviceIdentity keeps.
 */
object OaidProvider {

    fun getDeviceId(callback: (String) -> Unit) {
        callback(DeviceIdentity.getInstance().deviceId)
    }

    fun requestOaid(callback: () -> Unit) {
        callback()
    }
}
