/*
 * Request body with two required subscription flags, read and written by Moshi.
 */
package com.welnefen.commerce.remote.json.rewards.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsPreferencesRequestJson(
    val isTobaccoSubscribed: Boolean,
    val isAlcoholSubscribed: Boolean,
)
