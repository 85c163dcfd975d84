/*
 * Allergen entry with a nullable code, icon and name, decoded from JSON.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Allergen(
    val code: String?,
    val icon: Icon?,
    val name: String?
)
