package unnamed

import com.teldalio.mitangtv.data.sp.InstallSp
import java.util.UUID

/**
 * The device's identifiers. No OAID SDK is in the app, so the OAID is the one stored in
 * DeviceSettings; the device id is made once and kept in InstallSp.
 */
object OaidProvider {
    fun requestOaid(callback: (String?) -> Unit) {
        callback(DeviceSettings.getOaid())
    }

    fun getDeviceId(callback: (String) -> Unit) {
        val devId = InstallSp.devId ?: UUID.randomUUID().toString().also { InstallSp.setDevId(it) }
        callback(devId)
    }
}
