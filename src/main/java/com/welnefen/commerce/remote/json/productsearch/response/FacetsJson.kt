/*
 * Holds category and multiSelect flags and a list of FacetJson entries.
 */
package com.welnefen.commerce.remote.json.productsearch.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FacetsJson(
    val category: Boolean,
    val multiSelect: Boolean,
    val values: List<FacetJson>
)
