/*
 * Adapts Bouncy Castle JSSE sockets to the SocketAdapter interface so that ALPN protocol names can
 * be written to, and read from, a BCSSLSocket. The companion factory accepts a socket only when
 * Bouncy Castle support is reported and the socket is a BCSSLSocket, and then returns a new
 * adapter. configureTls sets the requested protocol names, and getSelectedProtocol reads back the
 * one that was negotiated.
 */
package platform.conscrypt

import okhttp3.Protocol
import org.bouncycastle.jsse.BCSSLSocket
import tls.BouncyCastleSupport
import tls.ProtocolConverter
import javax.net.ssl.SSLSocket

/**
 * SocketAdapter for Bouncy Castle Socket
 */
internal class BouncyCastleSocketAdapter : SocketAdapter {

  override fun isSupported(): Boolean {
    return BouncyCastleSupport.instance.isSupported
  }

  override fun matchesSocket(sslSocket: SSLSocket): Boolean {
    return sslSocket is BCSSLSocket
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    // Unlike configureTls, this method does not check matchesSocket first, so a socket that is not
    // a BCSSLSocket throws ClassCastException here.
    val socket = sslSocket as BCSSLSocket
    // Null and an empty string both mean that no protocol was negotiated, so callers only ever see
    // null for that case.
    return when (val appProto: String? = socket.applicationProtocol) {
      null, "" -> null
      else -> appProto
    }
  }

  override fun configureTls(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    if (matchesSocket(sslSocket)) {
      val socket = sslSocket as BCSSLSocket
      val params = socket.parameters
      // The parameters are read, edited and assigned back to the socket. Sockets that are not
      // BCSSLSocket fall through the check above unchanged.
      params.applicationProtocols = ProtocolConverter.instance.toProtocolNames(protocols).toTypedArray()
      socket.parameters = params
    }
  }

  companion object {
    val factory: SocketAdapterFactory = object : SocketAdapterFactory {

      override fun matchesSocket(sslSocket: SSLSocket): Boolean =
          BouncyCastleSupport.instance.isSupported && sslSocket is BCSSLSocket

      override fun createSocketAdapter(sslSocket: SSLSocket): SocketAdapter =
          BouncyCastleSocketAdapter()
    }
  }
}
