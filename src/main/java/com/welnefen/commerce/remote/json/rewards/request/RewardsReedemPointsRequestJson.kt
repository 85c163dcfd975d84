/*
 * Request body for redeeming points: four required numbers, one of them a Double amount.
 */
package com.welnefen.commerce.remote.json.rewards.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsReedemPointsRequestJson(
    val pointToConvert: Int,
    val rewardId: Int,
    val amount: Double,
    val charityId: Int,
)
