package com.welnefen.commerce.remote.json.stores.response

import com.squareup.moshi.JsonClass

/**
 * The wire model that StoreFuelTypeResponseJsonJsonAdapter reads and writes (written from the adapter).
 */
@JsonClass(generateAdapter = true)
class StoreFuelTypeResponseJson(
    val fuelPriceData: List<FuelPriceDataJson>?
)
