/*
 * Holds one menu product variant as it appears in a response; every field is nullable, so a
 * missing key gives null.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi use MenuProductVariantJsonJsonAdapter to read and write these
 * fields.
 */
@JsonClass(generateAdapter = true)
data class MenuProductVariantJson(
    val name: String?,
    val code: String?,
    val isCustomizable: Boolean?,
    val isDefault: Boolean?,
    val priceData: PriceJson?,
    val calorie: CalorieJson?,
    val allergens: List<AllergenJson>?,
    val variantOptionQualifiers: List<VariantOptionQualifierJson>?,
    val mainModifierGroup: ModifierGroupJson?,
    val stock: StockInfoJson?,
    val isSellableOnline: Boolean?,
    val addons: List<AddOnsJson>?,
    val images: List<SizedImageSpecJson>?,
)
