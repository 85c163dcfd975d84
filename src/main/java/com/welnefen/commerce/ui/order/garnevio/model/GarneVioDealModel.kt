/*
 * Holds one deal decoded by the Moshi adapter below. Only happyHoursExpired has a default, and
 * privateDeal may be null or missing from the JSON.
 */
package com.welnefen.commerce.ui.order.garnevio.model

import com.welnefen.commerce.ui.common.ImageSpec
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GarneVioDealModel (
    val dealCode: String,
    val name: String,
    val description: String,
    val displayStartDate: String,
    val expirationDateFormatted: String,
    val happyHoursExpired: Boolean = false,
    val isDateVisible: Boolean,
    val imageSpec: ImageSpec,
    val privateDeal: Boolean?
) {
}
