/*
 * Holds one client record read from JSON; every property is nullable, so a key that is absent or
 * null simply leaves that property null.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Client(
    val clientId: String?,
    val clientName: String?,
    val isProxyClient: Boolean?,
    val appName: Any?,
    val appDownload: Any?,
    val extra: Boolean?,
    val ipAllowlist: List<String?>?,
    val isCwc: Boolean?,
    val cognitoData: CognitoData?
)
