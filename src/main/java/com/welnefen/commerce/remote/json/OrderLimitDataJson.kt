/*
 * Holds checkout status, limit type and message read from JSON; all three may be null.
 */
package com.welnefen.commerce.remote.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderLimitDataJson(
    val isCheckoutEnabled: Boolean?,
    val limitType: String?,
    val message: String?
)
