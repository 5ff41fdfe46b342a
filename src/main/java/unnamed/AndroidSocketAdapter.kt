package unnamed

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket

@SuppressLint("NewApi")
internal class AndroidSocketAdapter : SocketAdapter {

  override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
    return SSLSockets.isSupportedSocket(sslSocket)
  }

  override fun isAndroidSupported(): Boolean = isSupportedDevice()

  @SuppressLint("NewApi")
  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    val protocol = sslSocket.applicationProtocol
    // An empty string means no protocol was negotiated, so it is reported as null.
    return if (protocol != null && protocol != "") protocol else null
  }

  @SuppressLint("NewApi")
  override fun configureTls(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    try {
      // Protocol names offered to the server through ALPN are set on the socket's parameters
      // below.
      SSLSockets.setUseSessionTickets(sslSocket, true)
      val sslParameters = sslSocket.sslParameters
      sslParameters.applicationProtocols = Platform.Companion.protocolNames(protocols)
        .toTypedArray()
      sslSocket.sslParameters = sslParameters
    } catch (iae: IllegalArgumentException) {
      // Rethrown as IOException so callers treat it like any other connection failure.
      throw IOException("Android internal error", iae)
    }
  }

  @SuppressLint("NewApi")
  companion object Factory {

    fun createIfSupported(): SocketAdapter? {
      return if (isSupportedDevice()) AndroidSocketAdapter() else null
    }

    fun isSupportedDevice(): Boolean {
      // SSLSockets exists only from API 29.
      return Platform.isSupported() && Build.VERSION.SDK_INT >= 29
    }
  }
}
