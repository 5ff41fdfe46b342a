/*
 * Checks that a peer certificate chain is trusted for a hostname. forTrustManager adapts an
 * X509TrustManager through OkHttp's current Platform chain cleaner, and the returned checker
 * forwards every call to that cleaner's clean.
 */
package unnamed

import okhttp3.internal.platform.Platform

import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

abstract class CertificateChecker {
    /**
     * 检查 [chain] 对主机名 [hostname] 是否受信任，返回证书链。
     *
     * @throws SSLPeerUnverifiedException 证书链未通过验证时
     */
    @Throws(SSLPeerUnverifiedException::class)
    abstract fun checkTrusted(chain: List<Certificate>, hostname: String): List<Certificate>

    companion object {
        fun forTrustManager(trustManager: X509TrustManager): CertificateChecker {
            // The cleaner is built once per forTrustManager call and is shared by every
            // checkTrusted call on the returned object.
            val cleaner = Platform.get().buildCertificateChainCleaner(trustManager)
            return object : CertificateChecker() {
                override fun checkTrusted(chain: List<Certificate>, hostname: String) = cleaner.clean(chain, hostname)
            }
        }
    }
}
