/*
 * Allergen code and name with an ImageSpecJson icon, all nullable, bound through Moshi.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllergenJson(
    val code: String?,
    val name: String?,
    val icon: ImageSpecJson?
)
