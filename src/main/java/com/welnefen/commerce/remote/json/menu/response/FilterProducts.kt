/*
 * Holds a required, non-null list of product strings for Moshi's generated adapter.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterProducts(val products: List<String>)
