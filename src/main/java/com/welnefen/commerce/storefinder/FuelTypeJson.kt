package com.welnefen.commerce.storefinder

import com.squareup.moshi.JsonClass

/**
 * The wire model that FuelTypeJsonJsonAdapter reads and writes (written from the adapter).
 */
@JsonClass(generateAdapter = true)
class FuelTypeJson(
    val key: String?,
    val name: String?,
    val price: String?
)
