/*
 * Converts the public cache settings into the core PartnerCacheConfig, bounding the duration and
 * defaulting missing attributes, and defines the base API addresses.
 */
package com.raltetia.roktsdk

import com.raltetia.core.models.PartnerCacheConfig

private const val DEFAULT_ROKT_INIT_EVENT = "DEFAULT_ROKT_INIT_EVENT"
private const val DEFAULT_VIEW_NAME = "DEFAULT_VIEW_NAME"
internal const val API_BASE_URL_PROD = "https://mobile-api.sdk.example"
internal const val API_BASE_URL_STAGE = "https://mobile-api.stage.sdk.example"
internal const val API_BASE_URL_DEMO = "https://mobile-api-demo.sdk.example"

internal fun CacheConfig.toPartnerCacheConfig(): PartnerCacheConfig {
    // Durations outside 1..5400 seconds fall back to 5400
    val rawDuration = this.cacheDurationInSeconds.takeIf { it in 1L..5400L } ?: 5400L
    // A null attribute map becomes empty, so this conversion always passes a non-null map.
    val rawAttributes = this.cacheAttributes ?: emptyMap()

    return PartnerCacheConfig(rawDuration, rawAttributes)
}
