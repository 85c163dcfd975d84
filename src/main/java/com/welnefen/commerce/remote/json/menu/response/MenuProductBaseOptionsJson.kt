/*
 * Wraps an optional list of product variants read from the options key.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuProductBaseOptionsJson(
    val options: List<MenuProductVariantJson>?
)
