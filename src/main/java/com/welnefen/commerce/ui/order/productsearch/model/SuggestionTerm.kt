/*
 * Wraps a single suggestion string read from a JSON "value" field.
 */
package com.welnefen.commerce.ui.order.productsearch.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuggestionTerm(
    val value: String
)
