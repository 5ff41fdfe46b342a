package unnamed

import android.content.Context
import com.bumptech.glide.manager.ConnectivityMonitor
import com.bumptech.glide.manager.ConnectivityMonitorFactory

/**
 * The network-state factory GlideConfigurer puts into Glide: its monitors watch nothing, so Glide
 * registers no connectivity receiver.
 */
class CustomConnectivityMonitorFactory : ConnectivityMonitorFactory {
    override fun build(context: Context, listener: ConnectivityMonitor.ConnectivityListener): ConnectivityMonitor =
        object : ConnectivityMonitor {
            override fun onStart() {}
            override fun onStop() {}
            override fun onDestroy() {}
        }
}
