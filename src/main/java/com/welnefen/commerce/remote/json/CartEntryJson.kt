/*
 * Data holder for one cart entry as carried in JSON: prices, quantities, product, promotion
 * identifiers and lists of removed modifiers and applied offers, every field nullable so absent
 * keys decode as null.
 */
package com.welnefen.commerce.remote.json

import com.welnefen.commerce.remote.json.menu.response.PriceJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartEntryJson(
    val basePrice: PriceJson?,
    val displayEntryNumber: Int?,
    val displayQuantity: Int?,
    val entryNumber: Int?,
    val priceOverride: PriceJson?,
    val product: CartProductJson?,
    val promotionCode: String?,
    val promotionGroupId: String?,
    val quantity: Int?,
    val removedModifiers: List<RemovedModifierJson>?,
    val totalPrice: PriceJson?,
    val appliedPunchhPromotions: List<AppliedOfferJson>?,
)
