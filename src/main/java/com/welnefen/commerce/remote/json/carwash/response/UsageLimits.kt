/*
 * Moshi response model of optional usage limits: per-day, per-week and per-month objects, an
 * unlimited flag and a geo-limit method.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsageLimits(
    @Json(name="week") val week: Week?,
    @Json(name="month") val month: Month?,
    @Json(name="unlimited") val unlimited: Boolean?,
    @Json(name="day") val day: Day?,
    @Json(name="geoLimitMethod") val geoLimitMethod: String?
)
