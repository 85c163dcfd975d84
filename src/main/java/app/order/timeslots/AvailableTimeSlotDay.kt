/*
 * Describes one selectable day by label, key and its times. Identity rests on the key alone, and
 * the companion builds a fixed placeholder list of three days.
 */
package app.order.timeslots

class AvailableTimeSlotDay(
    val displayText: String, val key: String, val timeSlots: List<AvailableTimeSlotTime>
) {
    /**
     * Two days with the same key but different labels or slots are equal, and the javaClass check
     * keeps subclasses from matching.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as AvailableTimeSlotDay
        return key == that.key
    }

    /**
     * Hashes only the key so it agrees with equals in sets and maps.
     */
    override fun hashCode(): Int {
        return key.hashCode()
    }

    companion object {
        /**
         * Each placeholder time uses the same string as both its display text and its key.
         */
        private const val EARLY_SLOT = "05:00 PM"
        private const val MID_SLOT = "05:15 PM"
        private const val LATE_SLOT = "05:30 PM"

        /**
         * Get placeholder time slots
         */
        val defaultDays: List<AvailableTimeSlotDay>
            get() = listOf(
                AvailableTimeSlotDay("ASAP", "0", emptyList()), AvailableTimeSlotDay(
                    "Later Today", "1", listOf(
                        AvailableTimeSlotTime(EARLY_SLOT, EARLY_SLOT), AvailableTimeSlotTime(
                            MID_SLOT, MID_SLOT
                        ), AvailableTimeSlotTime(LATE_SLOT, LATE_SLOT)
                    )
                ), AvailableTimeSlotDay(
                    "Torrow, Friday Apr 11", "2", listOf(
                        AvailableTimeSlotTime(EARLY_SLOT, EARLY_SLOT), AvailableTimeSlotTime(
                            MID_SLOT, MID_SLOT
                        ), AvailableTimeSlotTime(LATE_SLOT, LATE_SLOT)
                    )
                )
            )
    }
}
