/*
 * Plugs Android's platform TLS socket API into OkHttp's socket adapter contract, only on Android
 * API 29 and later. The Factory hands out an adapter only on such devices. Once created, the
 * adapter claims the sockets SSLSockets supports and sets session tickets and ALPN names before
 * the handshake. After the handshake it reads back the negotiated protocol.
 */
package unnamed

import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket

@SuppressLint("NewApi")
internal class AndroidSocketAdapter : SocketAdapter {

  override fun matchesSocket(sslSocket: SSLSocket): Boolean {
    return SSLSockets.isSupportedSocket(sslSocket)
  }

  override fun isSupported(): Boolean = isSupportedDevice()

  @SuppressLint("NewApi")
  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    val protocol = sslSocket.applicationProtocol
    // The socket reports null before negotiation and an empty string when ALPN was not used, and
    // both cases become null here.
    return if (protocol != null && protocol != "") protocol else null
  }

  @SuppressLint("NewApi")
  override fun configureTlsExtensions(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    try {
      SSLSockets.setUseSessionTickets(sslSocket, true)
      val sslParameters = sslSocket.sslParameters
      sslParameters.applicationProtocols = Platform.alpnProtocolNames(protocols)
        .toTypedArray()
      sslSocket.sslParameters = sslParameters
    } catch (iae: IllegalArgumentException) {
      // Rewrapped so this failure reaches callers as an I/O error.
      throw IOException("Android internal error", iae)
    }
  }

  @SuppressLint("NewApi")
  companion object Factory {

    fun createIfSupported(): SocketAdapter? {
      return if (isSupportedDevice()) AndroidSocketAdapter() else null
    }

    fun isSupportedDevice(): Boolean {
      return Platform.isAndroid && Build.VERSION.SDK_INT >= 29
    }
  }
}
