/*
 * Serializable init response carrying a required launch delay and client timeout in milliseconds;
 * session timeout and fonts default to null, feature flags to an empty map.
 */
package com.raltetia.network.api

import kotlinx.serialization.Serializable

@Serializable
public class NetworkInitResponse(
    val defaultLaunchDelayMilliseconds: Int,
    val clientTimeoutMilliseconds: Int,
    val clientSessionTimeoutMilliseconds: Int? = null,
    val fonts: List<NetworkFontItem>? = null,
    val featureFlags: Map<String, NetworkFeatureFlag> = emptyMap(),
)
