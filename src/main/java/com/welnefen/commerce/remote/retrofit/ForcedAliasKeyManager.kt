/*
 * Wraps an X509KeyManager used for TLS client authentication and passes every call straight
 * through, except client alias selection. When the wrapped manager picks no client alias, a fixed
 * fallback alias is returned and the event is logged to New Relic. Later certificate-chain and
 * private-key lookups for that alias are still answered by the wrapped manager.
 */
package com.welnefen.commerce.remote.retrofit

import com.newrelic.agent.android.NewRelic
import java.net.Socket
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate
import javax.net.ssl.X509KeyManager

/**
 * Delegates to [defaultKeyManager], but falls back to [forcedAlias] when no client alias is chosen.
 */
class ForcedAliasKeyManager(private val defaultKeyManager: X509KeyManager, private val forcedAlias: String = "client") : X509KeyManager {

    /**
     * Server-side selection is untouched; only the client path has a fallback.
     */
    override fun chooseServerAlias(keyType: String?, issuers: Array<out Principal>?, socket: Socket?): String? =
        defaultKeyManager.chooseServerAlias(keyType, issuers, socket)

    /**
     * The return type is a non-null String even though the interface allows null, so callers
     * always receive an alias.
     */
    override fun chooseClientAlias(keyType: Array<out String>?, issuers: Array<out Principal>?, socket: Socket?): String {
        val alias = defaultKeyManager.chooseClientAlias(keyType, issuers, socket)
        if (alias == null) {
            NewRelic.logWarning("Key manager did not choose a client alias. Forcing alias: $forcedAlias")
            // Logs the requested key types, accepted issuers and socket so that the failed
            // selection can be diagnosed; null arrays print as null.
            NewRelic.logWarning("keyType: '${keyType?.joinToString(",")}', issuers: '${issuers?.joinToString(",")}', socket: '$socket'")
            return forcedAlias
        }
        return alias
    }

    override fun getServerAliases(keyType: String?, issuers: Array<out Principal>?): Array<String>? =
        defaultKeyManager.getServerAliases(keyType, issuers)

    override fun getCertificateChain(alias: String?): Array<X509Certificate>? = defaultKeyManager.getCertificateChain(alias)

    override fun getPrivateKey(alias: String?): PrivateKey? = defaultKeyManager.getPrivateKey(alias)

    override fun getClientAliases(keyType: String?, issuers: Array<out Principal>?): Array<String>? =
        defaultKeyManager.getClientAliases(keyType, issuers)
}
