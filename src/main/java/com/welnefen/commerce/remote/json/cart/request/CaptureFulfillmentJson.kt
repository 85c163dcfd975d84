/*
 * Cart fulfillment request: occasion type, store code and date are required, while the other four
 * fields may be null.
 */
package com.welnefen.commerce.remote.json.cart.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CaptureFulfillmentJson(
    val occasionType: String,
    val storeCode: String,
    val dateSelect: String,
    val timeSelect: String?,
    val deliveryAddress: DeliveryAddressJson?,
    val referenceOrderId: String?,
    val carryOutType: String?
)
