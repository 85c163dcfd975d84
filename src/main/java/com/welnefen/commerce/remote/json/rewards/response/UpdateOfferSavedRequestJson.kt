/*
 * Moshi JSON model with one field, offerUUId, which must be a non-null string.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateOfferSavedRequestJson(
    val offerUUId: String,
)
