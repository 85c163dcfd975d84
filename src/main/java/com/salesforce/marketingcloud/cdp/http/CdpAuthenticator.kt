/*
 * Supplies CDP auth headers to the SDK's network layer and caches the token in SharedPreferences.
 * refreshAuthTokenHeader posts an auth request for the consent manager's device id and stores
 * whatever token the response holds. It also tells the listener when the response marks the tenant
 * as deprovisioned. The cached header and the refreshed header use the same header name.
 */
package com.salesforce.marketingcloud.cdp.http

import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import com.salesforce.marketingcloud.cdp.CdpConfig
import com.salesforce.marketingcloud.cdp.consent.ConsentManager
import com.salesforce.marketingcloud.cdp.getStringOrNull
import com.salesforce.marketingcloud.sfmcsdk.components.http.Authenticator
import com.salesforce.marketingcloud.sfmcsdk.components.http.NetworkManager
import com.salesforce.marketingcloud.sfmcsdk.components.http.Response
import org.json.JSONObject

internal class CdpAuthenticator(
    private val config: CdpConfig,
    private val networkManager: NetworkManager,
    private val networkPreferences: SharedPreferences,
    private val consentManager: ConsentManager,
    private val cdpAuthenticatorListener: CdpAuthenticatorListener
) : Authenticator() {

    override fun deleteCachedToken() {
        storeAuthToken(null)
    }

    override fun getCachedTokenHeader(): Pair<String, String>? {
        return networkPreferences.getString(KEY_AUTH_TOKEN, null)?.let { authToken ->
            Pair(AUTH_HEADER_KEY, authToken)
        }
    }

    override fun refreshAuthTokenHeader(): Pair<String, String>? {

        // With no device id, no request is sent and the cached token is left as it is.
        val deviceId = consentManager.deviceId ?: return null

        val authRequest = CdpRequestHelper.generateAuthRequest(
            config = config,
            deviceId = deviceId
        )

        val response = networkManager.executeSync(authRequest)
        val token = parseAuthToken(response)

        // A response without a token stores null, which removes the cached token, so a failed
        // refresh also clears the old one.
        storeAuthToken(token)

        if (isTenantDeprovisioned(response)) {
            cdpAuthenticatorListener.onTenantDeprovisioned()
        }

        return token?.let { Pair(AUTH_HEADER_KEY, it) }
    }

    private fun isTenantDeprovisioned(response: Response): Boolean {
        // Only a 401 whose JSON body has errorCode APP_SOURCE_UNKNOWN counts as deprovisioned. A
        // missing body or a missing errorCode gives false.
        if (response.code != 401) return false

        return response.body
            ?.let { JSONObject(it) }
            ?.getStringOrNull("errorCode")
            ?.equals("APP_SOURCE_UNKNOWN") ?: false
    }

    @VisibleForTesting
    internal fun parseAuthToken(response: Response): String? {
        return response.body
            ?.let { JSONObject(it) }
            ?.getStringOrNull("token")
    }

    @VisibleForTesting
    internal fun storeAuthToken(token: String?) {
        networkPreferences.edit()
            .run {
                if (token == null) {
                    remove(KEY_AUTH_TOKEN)
                } else {
                    putString(KEY_AUTH_TOKEN, token)
                }
                // apply writes to disk in the background, but the in-memory preferences change at
                // once, so getCachedTokenHeader sees the new value right away.
                apply()
            }
    }

    internal interface CdpAuthenticatorListener {
        fun onTenantDeprovisioned()
    }

    companion object {
        internal const val KEY_AUTH_TOKEN = "authToken"
        internal const val AUTH_HEADER_KEY = "authToken"

        internal const val TAG = "~!CdpAuthenticator"
    }
}
