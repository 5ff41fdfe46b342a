package unnamed

import android.os.Build

/**
 * The device's brand and model as the system reports them.
 */
class SystemInfoProvider private constructor() {

    class DeviceInfo {
        fun brand(): String? = Build.BRAND
        fun model(): String? = Build.MODEL
    }

    fun deviceInfo(): DeviceInfo = DeviceInfo()

    companion object {
        val instance: SystemInfoProvider by lazy { SystemInfoProvider() }
    }
}
