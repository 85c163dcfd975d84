/*
 * Holds the rewards summary: point balance, the reward, charity and challenge lists, and a
 * saved-offers count that defaults to null.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsJson(
    val pointBalance: Int?,
    val rewards: List<RewardJson>?,
    val charity: List<CharityJson>?,
    val challenges: List<ChallengeJson>?,
    val savedActiveOffers: Int? = null
)
