/*
 * Data holder for a JSON object with a single nullable code field.
 */
package com.welnefen.commerce.remote.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartDeliveryPointOfServiceJson(
    val code: String?,
)
