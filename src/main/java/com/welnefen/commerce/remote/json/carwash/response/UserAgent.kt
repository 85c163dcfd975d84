/*
 * Moshi response model that pairs an optional application string with an optional build string.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserAgent(
    @Json(name="application") val application: String?,
    @Json(name="build") val build: String?
)
