package com.welnefen.commerce.logic

import app.order.timeslots.AvailableTimeSlotDay

import com.welnefen.commerce.repo.cart.OrderTimeSlot
import com.welnefen.commerce.ui.order.occasion.stores.model.AvailableTimeSlot

object TimeSlotSelector {
    private val TAG = TimeSlotSelector::class.java.simpleName

    /**
     * Returns the best matching combination of day/timeslot that is currently still an option
     * for the order, given a list of available day/timeslots to choose from.
     * Returns a null val if no matching combination was found
     */
    fun findMatchingSlot(
        slot: OrderTimeSlot?,
        availableTimeSlots: List<AvailableTimeSlotDay>
    ): AvailableTimeSlot? {
        // A null slot, or a day no longer offered, gives null so that findSlotOrFallback can pick
        // the first available option.
        if (slot == null) { return null }

        val day = availableTimeSlots.firstOrNull {
            // this is the same day
            it.key == slot.dayKey
        } ?: return null

        // If no time was stored or the stored time is gone, the day still matches and the time is
        // null.
        val time = slot.timeSlot?.let { timeKey ->
            day.timeSlots.firstOrNull {
                // if this timeslot is available, it should remain the selected value
                it.key == timeKey
            }
        }



        return AvailableTimeSlot(day, time)
    }

    fun findSlotOrFallback(
        slot: OrderTimeSlot?,
        availableTimeSlots: List<AvailableTimeSlotDay>
    ): AvailableTimeSlot? {
        return findMatchingSlot(slot, availableTimeSlots)
            ?: findFirstAvailable(availableTimeSlots)
    }

    /**
     * Finds and returns the first available option.
     */
    fun findFirstAvailable(availableTimeSlots: List<AvailableTimeSlotDay>): AvailableTimeSlot? {
        // First consider only days without listed time slots
        val firstMany = availableTimeSlots.firstOrNull { it.timeSlots.isEmpty() }

        // Days without listed slots take priority over earlier days; for example [Mon(9:00),
        // Tue()] gives Tue with a null time.
        if (firstMany != null) {
            return AvailableTimeSlot(firstMany, null)
        }

        // Otherwise take the first day, with its first time slot if there is one.
        val earliestDay = availableTimeSlots.firstOrNull()
        val earliestTime = earliestDay?.let {
            it.timeSlots.firstOrNull()
        }

        if (earliestDay != null) {
            return AvailableTimeSlot(earliestDay, earliestTime)
        }

        return null
    }

    /**
     * Take in a day selection event and reselect the current time (if possible)
     * in the new day (if possible).
     */
    fun reselectForDay(
        availableTimeSlots: List<AvailableTimeSlotDay>,
        slot: AvailableTimeSlot?,
        dayKey: String
    ): AvailableTimeSlot? {
        val timeKey = slot?.window?.key

        // An unknown day falls back to the first day; with no days at all, the previous selection
        // is returned unchanged.
        val availableDay = availableTimeSlots.firstOrNull { it.key == dayKey }
            ?: availableTimeSlots.firstOrNull()
            ?: return slot
        // The previous time is kept only if the new day offers a slot with the same key; otherwise
        // the time is null.
        val availableTime = availableDay.timeSlots.firstOrNull { it.key == timeKey }

        return AvailableTimeSlot(availableDay, availableTime)
    }

    /**
     * Take in a time selection event and match it up to a new day (if necessary).
     */
    fun reselectForTime(
        availableTimeSlots: List<AvailableTimeSlotDay>,
        slot: AvailableTimeSlot?,
        timeKey: String?
    ): AvailableTimeSlot? {
        // first try using the selected day, but if that doesn't exist, grab the first day time
        // available.

        val availableDay = slot?.day
            ?: findFirstAvailable(availableTimeSlots)?.day
            ?: return slot

        // The selected day is kept even if it is no longer in the list, and the time is null
        // unless that day has this key.
        val availableTime = availableDay.timeSlots.firstOrNull { it.key == timeKey }

        return AvailableTimeSlot(availableDay, availableTime)
    }

}
