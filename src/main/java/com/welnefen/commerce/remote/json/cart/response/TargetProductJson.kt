/*
 * Carries one cart product entry read from JSON. Every property is nullable and has no default, so
 * any key missing from the payload leaves that property null, and Moshi serialises the type
 * through TargetProductJsonJsonAdapter.
 */
package com.welnefen.commerce.remote.json.cart.response

import com.welnefen.commerce.remote.json.menu.response.PriceJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TargetProductJson(
    val baseOptions: List<SelectedOptionJson>?,
    val baseProduct: String?,
    val bottleDepositReference: String?,
    val code: String?,
    val isCustomizable: Boolean?,
    val isModifier: Boolean?,
    val isProductNew: Boolean?,
    val name: String?,
    val price: PriceJson?,
    val productType: String?,
    val purchasable: Boolean?,
    val singleModifierGroup: Boolean?,
    val url: String?
)
