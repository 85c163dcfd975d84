/*
 * Holds an applied promotion from JSON; each field may be absent.
 */
package com.welnefen.commerce.remote.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppliedPromotionJson(
    val couponCodes: List<String>?,
    val description: String?,
    val promotion: PromotionJson?
)
