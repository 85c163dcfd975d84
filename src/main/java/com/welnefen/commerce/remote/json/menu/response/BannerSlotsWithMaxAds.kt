/*
 * Pairs a nullable string key with a non-null Int value, bound through Moshi.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerSlotsWithMaxAds(
    val key: String?,
    val value: Int
)
