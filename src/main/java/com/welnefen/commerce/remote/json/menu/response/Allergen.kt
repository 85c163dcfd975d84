/*
 * Holds one allergen's code, icon and name, each nullable, for Moshi binding.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Allergen(
    val code: String?,
    val icon: Icon?,
    val name: String?
)
