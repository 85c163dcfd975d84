/*
 * Holds one modifier option as read from menu JSON; every property is nullable, so a missing key
 * stays null.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ModifierOptionJson(
    val code: String?,
    val calorie: CalorieJson?,
    val priceData: PriceJson?,
    val stock: StockInfoJson?,
    val variantOptionQualifiers: List<ModifierVariantOptionQualifierJson>?
)
