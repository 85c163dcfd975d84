/*
 * Modifier data: code required; coverageType defaults to null, qty to 1.
 */
package com.welnefen.commerce.remote.json.garnevio.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariantModifier(
    val code: String,
    val coverageType: String? = null,
    val qty: Int = 1
)
