/*
 * Request body carrying a single required code string, read and written by Moshi.
 */
package com.welnefen.commerce.remote.json.rewards.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnlockOfferRequestJson(
    val code: String,
)
