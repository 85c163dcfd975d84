/*
 * Holds one menu modifier parsed from JSON. Every field may be null, and options stays an untyped
 * list.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.welnefen.commerce.ui.sweepstakesinfo.model.ImageX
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
