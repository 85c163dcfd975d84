package com.welnefen.commerce.remote.json.checkout.request

import com.squareup.moshi.JsonClass

/**
 * Detailed information about Pay at Delivery payment request.
 */
@JsonClass(generateAdapter = true)
data class PayAtDeliveryInfoJson(
    val payBy: String? = null
)
