package com.welnefen.commerce.storefinder

import com.squareup.moshi.JsonClass

/**
 * The wire model that AddressRegionJsonJsonAdapter reads and writes (written from the adapter).
 */
@JsonClass(generateAdapter = true)
class AddressRegionJson(
    val isocode: String?,
    val isocodeShort: String?
)
