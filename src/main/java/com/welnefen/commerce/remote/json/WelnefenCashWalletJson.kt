/*
 * Carries wallet cash amounts as Doubles and point counts as Ints, each nullable when missing from
 * the JSON.
 */
package com.welnefen.commerce.remote.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WelnefenCashWalletJson(
    val appliedWelnefenCash: Double?,
    val availableWelnefenCash: Double?,
    val totalWalletBalance: Double?,
    val maxRedeemablePoints: Int?,
    val tentativeWelnefenCashAmt: Double?,
    val availablePoints: Int?
)
