/*
 * Occasion request body: occasion type, store code and date are required, while contact info and
 * time may be null.
 */
package com.welnefen.commerce.remote.json.cart.request

import com.welnefen.commerce.remote.json.cart.response.CarWashContactInfoJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarWasOccasionJson(
    val occasionType: String,
    val storeCode: String,
    val contactInfo: CarWashContactInfoJson?,
    val dateSelect: String,
    val timeSelect: String?
)
