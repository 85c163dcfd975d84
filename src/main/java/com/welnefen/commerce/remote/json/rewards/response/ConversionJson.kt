package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonClass

/**
 * Conversion data representation in server layer.
 */
@JsonClass(generateAdapter = true)
data class ConversionJson(
    val expiresInDays: Int?,
    val amount: String?
)
