/*
 * Holds three nullable string fields that Moshi maps to and from JSON through its generated
 * adapter.
 */
package com.welnefen.commerce.remote.json.cart.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StateRegionJson(
    val countryIso: String?,
    val isocode: String?,
    val isocodeShort: String?
)
