/*
 * Carries one product entry read from JSON. Every property is nullable, so a missing or null key
 * never stops parsing. images and modifierGroup hold nested parsed objects.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.welnefen.commerce.remote.json.menu.response.SizedImageSpecJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopularProduct(
    val baseProduct: String?,
    val code: String?,
    val description: String?,
    val hasPdp: Boolean?,
    val images: List<SizedImageSpecJson>?,
    val isProductNew: Boolean?,
    val isSellableOnline: Boolean?,
    val modifierGroup: ModifierGroup?,
    val name: String?,
    val occasionType: String?,
    val productType: String?,
    val purchasable: Boolean?,
    val url: String?,
    val categoryCode: String?
)
