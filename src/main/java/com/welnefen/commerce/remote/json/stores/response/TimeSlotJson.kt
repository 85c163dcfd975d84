/*
 * Holds a pair of optional strings decoded from a JSON object.
 */
package com.welnefen.commerce.remote.json.stores.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeSlotJson(
    val text: String?,
    val value: String?,
)
