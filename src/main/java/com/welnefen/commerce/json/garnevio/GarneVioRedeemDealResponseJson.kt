/*
 * Holds a redeem-deal response in which every field is nullable and may be absent.
 */
package com.welnefen.commerce.json.garnevio

import com.welnefen.commerce.remote.json.menu.response.MenuProductsJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GarneVioRedeemDealResponseJson(
    val cartGuid: String?,
    val deal: GarneVioHeaderJson?,
    val menu: MenuProductsJson?,
    val currentStep: String?,
    val totalSteps: String?
)
