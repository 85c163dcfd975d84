package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonClass

/**
 * All three strings may be null when the key is missing or null.
 */
@JsonClass(generateAdapter = true)
data class SylaTixMessageJson(
    val title: String?,
    val content: String?,
    val ctaText: String?
)
