/*
 * Describes one modifier in a cart update, with qty defaulting to 1.
 */
package com.welnefen.commerce.remote.json.cart.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCartProductModifierJson(
    val code: String,
    val coverageType: String?
) {
    var qty: Int = 1
}
