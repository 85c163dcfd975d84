/*
 * Four required strings for a vehicle, extra details and a customer name; instances compare by
 * identity, not value.
 */
package com.welnefen.commerce.remote.json.guestarrival.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GuestArrivalNotificationModel (
    val vehicleColor:String,
    val vehicleType:String,
    val additionalInfo:String,
    val customerName:String
)
