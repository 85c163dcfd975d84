/*
 * Holds nullable rewards preferences: tobacco and alcohol subscription flags and the qrcode and
 * referralCode strings.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsPreferencesJson(
    val isTobaccoSubscribed: Boolean?,
    val isAlcoholSubscribed: Boolean?,
    val qrcode: String?,
    val referralCode: String?,
)
