package com.welnefen.commerce.remote.json.account.request

import com.squareup.moshi.JsonClass

/**
 * Request JSON for a guest CID.
 */
@JsonClass(generateAdapter = true)
data class GuestCidRequestJson(
    val firstName: String,
    val lastName: String,
    val phone: String,
    val email: String,
    val customerSource: String,
)
