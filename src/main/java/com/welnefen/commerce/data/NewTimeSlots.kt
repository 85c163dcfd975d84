package com.welnefen.commerce.data

/**
 * Provides reasonable defaults but can be overriden with new values.
 */
data class NewTimeSlots(
    val newDaySet: String = "",
    val newTimeSet: String = "",
)
