/*
 * Holds one day's entry: an unlimited flag and a nullable quantity.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Day(
    val unlimited: Boolean?,
    val qty: Int?
)
