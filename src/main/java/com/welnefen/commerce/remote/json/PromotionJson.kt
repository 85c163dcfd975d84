/*
 * Holds one promotion's fields from JSON; every property is nullable, so any key may be absent.
 */
package com.welnefen.commerce.remote.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionJson(
    val code: String?,
    val description: String?,
    val name: String?,
    val isDealsPage: Boolean?,
    val promotionType: String?
)
