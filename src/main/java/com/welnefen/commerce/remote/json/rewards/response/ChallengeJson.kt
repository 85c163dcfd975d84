/*
 * Carries one rewards challenge record, and Moshi is told to generate its adapter. All eighteen
 * properties are nullable strings, so fields like startDate or expiryInDays stay unparsed text,
 * and any key absent from the JSON becomes null.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeJson(
    val id: String?,
    val name: String?,
    val values: String?,
    val maxValue: String?,
    val challengeType: String?,
    val shortDescription: String?,
    val detailedDescription: String?,
    val nounDescription: String?,
    val startDate: String?,
    val expirationDate: String?,
    val imageURL: String?,
    val rewardType: String?,
    val reward: String?,
    val expiryInDays: String?,
    val iconImageUrl: String?,
    val challengeExpInDays: String?,
    val challengeExpDate: String?,
    val challengeStatus: String?
)
