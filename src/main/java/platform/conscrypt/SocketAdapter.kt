package platform.conscrypt

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/**
 * Handles TLS setup and ALPN for the sockets it accepts through matchesSocket.
 */
interface SocketAdapter {
    fun matchesSocket(sslSocket: SSLSocket): Boolean

    fun isSupported(): Boolean

    /**
     * Returns the negotiated protocol, or null if no protocol was negotiated.
     */
    fun getSelectedProtocol(sslSocket: SSLSocket): String?

    /**
     * Configure the socket connection with ALPN `protocols`.
     */
    fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol?>)
}
