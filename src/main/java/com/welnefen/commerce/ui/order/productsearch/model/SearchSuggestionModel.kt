/*
 * Holds the suggestion terms parsed from a JSON "suggestions" array.
 */
package com.welnefen.commerce.ui.order.productsearch.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchSuggestionModel(
    val suggestions: List<SuggestionTerm>
)
