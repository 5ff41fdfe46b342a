package unnamed

import android.os.Build
import java.util.TreeMap

object RequestSigner {
    /**
     * Device brand and model, e.g. "Google Pixel 7".
     */
    @JvmStatic
    fun getDeviceInfo(): String = Build.BRAND + " " + Build.MODEL

    /**
     * The headers every API request carries, for a web page that calls the API itself: the login
     * token (header "token", as ApiClientProvider sends it) when there is one.
     */
    @JvmStatic
    fun buildCommonHeaders(): TreeMap<String, String> {
        val headers = TreeMap<String, String>()
        val token = TokenStore.getToken()
        if (!token.isNullOrEmpty()) headers["token"] = token
        return headers
    }
}
