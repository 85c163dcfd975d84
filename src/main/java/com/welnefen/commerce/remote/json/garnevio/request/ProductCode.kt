/*
 * Identifies a product by code with variant modifiers and removed modifier names; addons may be
 * left out and defaults to null.
 */
package com.welnefen.commerce.remote.json.garnevio.request

import com.welnefen.commerce.remote.json.pdp.request.AddOnRequestJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCode(
    val code: String,
    val modifiers: List<VariantModifier>,
    val removedModifiers: List<String> ,
    val addons:List<AddOnRequestJson>? = null
)
