/*
 * Carries one cart modifier's name, code, coverage type, price and amount qualifier fields, read
 * from JSON.
 */
package com.welnefen.commerce.remote.json

import com.welnefen.commerce.remote.json.menu.response.PriceJson
import com.squareup.moshi.JsonClass

/**
 * When the JSON lacks "qty" or "quantity", the generated adapter builds this through the
 * reflective defaults constructor, leaving the missing one null.
 */
@JsonClass(generateAdapter = true)
data class CartModifierJson(
    val amountQualifierValue: String?,
    val name: String?,
    val code: String?,
    val coverageType: String?,
    val priceData: PriceJson?,
    val amountQualifierIdentifier: String?,
    val qty: Int? = null,
    val quantity: Int? = null
)
