/*
 * Allergen code and name with an IconSlots icon, all nullable, bound through Moshi.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllergenSlots(
    val code: String?,
    val icon: IconSlots?,
    val name: String?
)
