/*
 * Carries the single code string sent as a delivery point's JSON object.
 */
package com.welnefen.commerce.remote.json.garnevio.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data  class DeliveryPointOfService(
    val code:String
)
