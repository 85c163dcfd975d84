/*
 * Holds a store-notification response: a status string plus an optional list of errors.
 */
package com.welnefen.commerce.remote.json.checkout.response

import com.welnefen.commerce.remote.json.HybrisErrorJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotifyStoreJson(
    val status: String?,
    val errors: List<HybrisErrorJson>?,
)
