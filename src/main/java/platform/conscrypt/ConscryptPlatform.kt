/*
 * Adapts Conscrypt SSL sockets to SocketAdapter. It recognizes Conscrypt sockets, turns on session
 * tickets and sets ALPN protocol names during configuration, and reads back the negotiated
 * protocol. Its companion factory lets DelegatingSocketAdapter create an instance lazily.
 */
package platform.conscrypt

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.conscrypt.Conscrypt
import platform.Platform
import platform.ProtocolConverter
import platform.conscrypt.DelegatingSocketAdapter.SocketAdapterFactory

class ConscryptPlatform : SocketAdapter {

    companion object {

        val factory: SocketAdapterFactory = object : SocketAdapterFactory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                // The factory also requires platform support, while the instance's matchesSocket
                // checks only that the socket is Conscrypt's.
                return Platform.Companion.isSupported() && Conscrypt.isConscrypt(sslSocket)
            }


            override fun createSocketAdapter(sslSocket: SSLSocket): SocketAdapter {
                return ConscryptPlatform()
            }
        }
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol?>) {
        // Sockets from other providers are left untouched.
        if (!matchesSocket(sslSocket)) return

        // Enable session tickets and set the ALPN protocols.
        Conscrypt.setUseSessionTickets(sslSocket, true)
        // The Protocol list is converted to ALPN name strings before being handed to Conscrypt.
        Conscrypt.setApplicationProtocols(sslSocket, ProtocolConverter.Companion.alpnProtocolNames(protocols).toTypedArray())
    }

    override fun isSupported(): Boolean {
        return Platform.Companion.isSupported()
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Non-Conscrypt sockets report null, the interface's result for no negotiated protocol.
        return if (matchesSocket(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null
    }
}
