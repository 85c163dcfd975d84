/*
 * Request body carrying a list of cart entry updates, converted through Moshi.
 */
package com.welnefen.commerce.remote.json.cart.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddToCartBundleEntryJson(
    val orderEntries: List<UpdateCartEntryJson>
)
