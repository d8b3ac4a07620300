/*
 * Forwards socket calls to an adapter that the factory creates the first time it accepts a socket,
 * then reuses that one adapter. Until a socket matches, getSelectedProtocol returns null and
 * configureTls does nothing.
 */
package platform.conscrypt

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

class DelegatingSocketAdapter(private val socketAdapterFactory: SocketAdapterFactory) : SocketAdapter {

    private var delegate: SocketAdapter? = null

    /**
     * Synchronized so concurrent first calls create only one delegate. Once it exists, later
     * sockets get it without being checked against the factory again.
     */
    @Synchronized
    fun getDelegate(sslSocket: SSLSocket): SocketAdapter? {
        if (delegate == null && socketAdapterFactory.matchesSocket(sslSocket)) {
            delegate = socketAdapterFactory.createSocketAdapter(sslSocket)
        }

        return delegate
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return socketAdapterFactory.matchesSocket(sslSocket)
    }

    override fun isSupported(): Boolean {
        // Always true; whether a given socket is handled is decided per socket through
        // matchesSocket and getDelegate.
        return true
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return getDelegate(sslSocket)?.getSelectedProtocol(sslSocket)
    }

    interface SocketAdapterFactory {
        /**
         * Return true if this should be used with `sslSocket`.
         */
        fun matchesSocket(sslSocket: SSLSocket): Boolean

        /**
         * Return a `SocketAdapter` that will be used for `sslSocket`.
         */
        fun createSocketAdapter(sslSocket: SSLSocket): SocketAdapter
    }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol?>) {
        getDelegate(sslSocket)?.configureTls(sslSocket, hostname, protocols)
    }
}
