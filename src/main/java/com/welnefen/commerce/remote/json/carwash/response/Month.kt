/*
 * Holds an optional unlimited flag and an optional quantity read from JSON.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Month(
    val unlimited: Boolean?,
    val qty: Int?
)
