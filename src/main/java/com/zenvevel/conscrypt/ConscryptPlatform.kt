/*
 * Adapts Conscrypt-backed TLS sockets for OkHttp: it checks whether a socket belongs to Conscrypt,
 * enables session tickets and ALPN protocol names on such sockets, and reads back the negotiated
 * protocol. Support detection is delegated to OkHttp's own Conscrypt platform check.
 */
package com.zenvevel.conscrypt

import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import org.conscrypt.Conscrypt
import javax.net.ssl.SSLSocket

/**
 * SocketAdapter implementation using Conscrypt provider
 */
class ConscryptPlatform : SocketAdapter {
    override fun getApplicationProtocol(sslSocket: SSLSocket): String? {
        // Non-Conscrypt sockets get null rather than an exception, so callers treat them as having
        // no negotiated protocol.
        return if (isConscrypt(sslSocket)) {
            Conscrypt.getApplicationProtocol(sslSocket)
        } else {
            null
        }
    }

    override fun isConscrypt(sslSocket: SSLSocket) = Conscrypt.isConscrypt(sslSocket)

    override fun isSupported() = okhttp3.internal.platform.ConscryptPlatform.isSupported

    override fun configureSocket(sslSocket: SSLSocket, host: String?, tls: List<Protocol>) {
        // Other socket types are left untouched; the OkHttp protocol list is converted to ALPN
        // names before being set.
        if (isConscrypt(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            val protocols = Platform.alpnProtocolNames(tls)
            Conscrypt.setApplicationProtocols(sslSocket, protocols.toTypedArray())
        }
    }

}
