/*
 * Holds one option inside a cart response: its name, code, flags, price, calorie, stock and
 * qualifier data. Every property is nullable with no default, so an object that lacks any key
 * still builds, with null in that property.
 */
package com.welnefen.commerce.remote.json.cart.response

import com.welnefen.commerce.remote.json.StockJson
import com.welnefen.commerce.remote.json.menu.response.CalorieJson
import com.welnefen.commerce.remote.json.menu.response.PriceJson
import com.welnefen.commerce.remote.json.menu.response.VariantOptionQualifierJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectionJson(
    val calorie: CalorieJson?,
    val code: String?,
    val isCustomizable: Boolean?,
    val isDefault: Boolean?,
    val isModifier: Boolean?,
    val isProductNew: Boolean?,
    val name: String?,
    val singleModifierGroup: Boolean?,
    val url: String?,
    val variantOptionQualifiers: List<VariantOptionQualifierJson>?,
    val priceData: PriceJson?,
    val stock: StockJson?
)
