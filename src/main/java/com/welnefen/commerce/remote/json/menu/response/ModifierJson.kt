package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

/**
 * {
 *      "code": "M02153",
 *      "name": "PLAIN/LIGHT",
 *      "description": "Plain /light",
 *      "images": null,
 *      "isDefault": false,
 *      "priceData": null,
 *      "displayPriceLabel": null,
 *      "calorie": null,
 *      "options": null,
 *      "allergens": [],
 *      "stock": null
 *  },
 */
@JsonClass(
    generateAdapter = true,
)
/**
 * Every property is nullable, so a key that is missing and a key sent as null both read as null.
 * Callers must handle either case.
 */
data class ModifierJson(
    val code: String?,
    val name: String?,
    val description: String?,
    val images: List<SizedImageSpecJson>?,
    val isDefault: Boolean?,
    val priceData: PriceJson?,
    val displayPriceLabel: Boolean?,
    val calorie: CalorieJson?,
    val options: List<ModifierOptionJson>?,
    val allergens: List<AllergenJson>?,
    val stock: StockInfoJson?,
)
