package unnamed

import android.os.Build

object RequestSigner {
    /**
     * Device brand and model, e.g. "Google Pixel 7".
     */
    @JvmStatic
    fun getDeviceInfo(): String = Build.BRAND + " " + Build.MODEL
}
