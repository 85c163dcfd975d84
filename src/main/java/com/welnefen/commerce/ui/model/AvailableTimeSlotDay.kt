/*
 * Holds one selectable day with its label, key and time options, plus a fixed sample list.
 * Equality and hashing use only key, so two days with different labels or slot lists compare equal
 * when their keys match.
 */
package com.welnefen.commerce.ui.model

class AvailableTimeSlotDay(val displayText: String, val key: String, val timeSlots: List<AvailableTimeSlotTime>) {
    companion object {
        fun createMockTimeSlots(): List<AvailableTimeSlotDay> {
            return listOf(
                AvailableTimeSlotDay("ASAP", "0", emptyList()),
                AvailableTimeSlotDay("Later Today", "1", listOf(
                    AvailableTimeSlotTime("05:00 PM", "05:00 PM"),
                    AvailableTimeSlotTime("05:15 PM", "05:15 PM"),
                    AvailableTimeSlotTime("05:30 PM", "05:30 PM")
                )),
                AvailableTimeSlotDay("Torrow, Friday Apr 11", "2", listOf(
                    AvailableTimeSlotTime("05:00 PM", "05:00 PM"),
                    AvailableTimeSlotTime("05:15 PM", "05:15 PM"),
                    AvailableTimeSlotTime("05:30 PM", "05:30 PM")
                ))
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AvailableTimeSlotDay

        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing key alone keeps hashCode consistent with equals, so equal days land in the same
        // hash bucket.
        return key.hashCode()
    }

}
