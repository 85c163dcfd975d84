package com.welnefen.commerce.storefinder

import com.squareup.moshi.JsonClass

/**
 * The wire model that LatLngJsonJsonAdapter reads and writes (written from the adapter).
 */
@JsonClass(generateAdapter = true)
class LatLngJson(
    val latitude: Double?,
    val longitude: Double?
)
