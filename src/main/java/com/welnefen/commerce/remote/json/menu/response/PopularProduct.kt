/*
 * Describes one product record decoded by a Moshi-generated adapter; every property is nullable,
 * so a key absent from the JSON leaves its property null.
 */
package com.welnefen.commerce.remote.json.menu.response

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
