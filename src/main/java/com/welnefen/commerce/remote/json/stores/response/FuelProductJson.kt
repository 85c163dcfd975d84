package com.welnefen.commerce.remote.json.stores.response

import com.squareup.moshi.JsonClass

/**
 * The wire model that FuelProductJsonJsonAdapter reads and writes (written from the adapter).
 */
@JsonClass(generateAdapter = true)
class FuelProductJson(
    val fuelDescription: String?,
    val productCode: String?,
    val price: String?,
    val octane: String?,
    val streetFighter: String?
)
