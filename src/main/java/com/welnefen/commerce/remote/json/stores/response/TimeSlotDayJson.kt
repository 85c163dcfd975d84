/*
 * Holds data read from JSON: a nullable list of TimeSlotJson plus nullable displayText and key
 * strings.
 */
package com.welnefen.commerce.remote.json.stores.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeSlotDayJson(

    val availableTimeSlots: List<TimeSlotJson>?,

    val displayText: String?,

    val key: String?,
)
