/*
 * Holds a product, quantity, special instruction and delivery point, each non-null, for one JSON
 * request body.
 */
package com.welnefen.commerce.remote.json.garnevio.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarneVioRedeemDealRequest(
    val product: ProductCode,
    val quantity:Int,
    val specialInstruction:String,
    val deliveryPointOfService: DeliveryPointOfService
)
