/*
 * Holds optional wallet balances: an integer point count, plus cash and fuel rewards kept as
 * strings.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsWalletJson(
    val pointsBalance: Int?,
    val cashBalance: String?,
    val fuelRewards: String?,
)
