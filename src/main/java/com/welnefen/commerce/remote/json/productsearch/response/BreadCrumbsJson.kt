/*
 * Holds an optional facet value code and name and a required removeQuery.
 */
package com.welnefen.commerce.remote.json.productsearch.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BreadCrumbsJson(
    val facetValueCode: String?,
    val facetValueName: String?,
    val removeQuery: QueryJson
)
