/*
 * Pairs an optional selection with an optional variant type string.
 */
package com.welnefen.commerce.remote.json.cart.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectedOptionJson(
    val selected: SelectionJson?,
    val variantType: String?
)
