/*
 * Holds cache settings: a duration that defaults to 5400 seconds, and optional cache attributes.
 */
package com.raltetia.roktsdk

class CacheConfig(
    val cacheDurationInSeconds: Long = DEFAULT_CACHE_DURATION_SECS,
    val cacheAttributes: Map<String, String>? = null
) {
    companion object {
        internal const val DEFAULT_CACHE_DURATION_SECS: Long = 5400 //90 minutes
    }
}
