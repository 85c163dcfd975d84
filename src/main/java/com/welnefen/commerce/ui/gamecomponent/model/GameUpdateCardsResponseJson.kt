/*
 * Response body for a card update that maps the JSON key reward_id to rewardId. Every field is
 * nullable, and deeplink is the only field that can be reassigned.
 */
package com.welnefen.commerce.ui.gamecomponent.model

import com.welnefen.commerce.remote.json.rewards.response.OfferJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameUpdateCardsResponseJson(
    @Json(name = "reward_id") val rewardId: String?,
    val win: Boolean?,
    val reward: Reward?,
    val message: Message?,
    var deeplink : String?,
    val offerDetails: OfferJson? = null
)
