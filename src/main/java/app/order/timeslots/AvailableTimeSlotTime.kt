/*
 * Names one time slot by display text and key, and equality and hash use only the key.
 */
package app.order.timeslots

class AvailableTimeSlotTime(val displayText: String, val key: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as AvailableTimeSlotTime
        return key == that.key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
