/*
 * Maps the active network's transports to a type code; no active network gives 0.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Network type code for analytics: 1 Wi-Fi, -1 mobile data (generation not read), 0 none/other.
 */
object NetworkTypeResolver {
    @JvmStatic
    fun resolve(context: Context): Int {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return 0
        return when {
            // Wi-Fi is tested first, so a network that reports both Wi-Fi and cellular transports
            // gives 1.
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 1
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> -1
            else -> 0
        }
    }
}
