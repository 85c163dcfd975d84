package com.welnefen.commerce.remote.json.stores.response

import com.squareup.moshi.JsonClass

/**
 * The wire model that FuelPriceDataJsonJsonAdapter reads and writes (written from the adapter).
 */
@JsonClass(generateAdapter = true)
class FuelPriceDataJson(
    val products: List<FuelProductJson>?
)
