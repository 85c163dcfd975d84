/*
 * Nullable modifier data, including allergen and image lists and untyped options, decoded through
 * ModifierJsonAdapter.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Modifier(
    val allergens: List<Allergen>?,
    val code: String?,
    val displayPriceLabel: Boolean?,
    val images: List<ImageX>?,
    val isDefault: Boolean?,
    val name: String?,
    val options: List<Any>?
)
