/*
 * Holds optional count and name, a required query and a selected flag.
 */
package com.welnefen.commerce.remote.json.productsearch.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FacetJson(
    val count: Int?,
    val name: String?,
    val query: QueryJson,
    val selected: Boolean
)
