/*
 * Holds a price as five nullable strings, so amounts arrive as unparsed text.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceJson(
    val currencyIso: String?,
    val formattedValue: String?,
    val value: String?,
    val discount: String?,
    val priceRange:String?
)
