/*
 * Holds a nullable title, a required message and status flag, and a rewardsDeeplink that defaults
 * to null.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class UnlockOfferResponseJson(
    val title: String?,
    val message: String,
    val status: Boolean,
    val rewardsDeeplink: String? = null,
)
