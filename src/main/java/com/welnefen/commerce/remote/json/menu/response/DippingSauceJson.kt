/*
 * Holds one dipping sauce entry decoded from JSON: calories, code, images, name, price, stock and
 * a maximum quantity, all nullable so any key may be absent.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DippingSauceJson(
    @Json(name="calorie")
    val calorie: CalorieJson?,
    @Json(name="code")
    val code: String?,
    @Json(name="images")
    val images: List<SizedImageSpecJson>?,
    @Json(name="name")
    val name: String?,
    @Json(name="priceData")
    val priceData: PriceJson?,
    @Json(name="stock")
    val stock: StockInfoJson?,
    @Json(name="maxQuantity")
    val maxQuantity: Int?,
)
