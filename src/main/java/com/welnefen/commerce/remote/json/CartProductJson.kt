/*
 * Holds one cart product as read from JSON; all 15 properties are nullable, so a key that is
 * missing from the input becomes null on the object.
 */
package com.welnefen.commerce.remote.json

import com.welnefen.commerce.remote.json.cart.response.RecommendedProductCategoriesJson
import com.welnefen.commerce.remote.json.cart.response.SelectedOptionJson
import com.welnefen.commerce.remote.json.menu.response.SizedImageSpecJson
import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this annotation with CartProductJsonJsonAdapter, which fills these constructor
 * parameters by name and writes them back in its own key order.
 */
@JsonClass(generateAdapter = true)
data class CartProductJson(
    val baseOptions: List<SelectedOptionJson>?,
    val baseProduct: String?,
    val code: String?,
    val images: List<SizedImageSpecJson>?,
    val isCustomizable: Boolean?,
    val modifierGroup: CartModifierGroupJson?,
    val name: String?,
    val productType: String?,
    val url: String?,
    val maxQuantity: Int?,
    val categories: List<RecommendedProductCategoriesJson>?,
    val subcategories: List<RecommendedProductCategoriesJson>?,
    val singleModifierGroup: Boolean?,
    val categoryCode: String?,
    val isNewWingProduct: Boolean?
)
