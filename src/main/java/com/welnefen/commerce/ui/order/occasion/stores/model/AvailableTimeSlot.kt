/*
 * Wraps a day and an optional time window as an OrderTimeSlot built from their keys, and compares
 * and hashes by the day and window objects themselves.
 */
package com.welnefen.commerce.ui.order.occasion.stores.model

import com.welnefen.commerce.repo.cart.OrderTimeSlot
import app.order.timeslots.AvailableTimeSlotDay
import app.order.timeslots.AvailableTimeSlotTime

/**
 * Defines a subclass of the model OrderTimeSlot to override equality
 */
class AvailableTimeSlot(val day: AvailableTimeSlotDay, val window: AvailableTimeSlotTime?) :
    OrderTimeSlot(day.key, window?.key) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly this class, so an instance of any subclass never equals this one.
        if (other?.javaClass != AvailableTimeSlot::class.java) return false

        other as AvailableTimeSlot

        if (day != other.day) return false
        if (window != other.window) return false

        return true
    }

    override fun hashCode(): Int {
        var result = day.hashCode()
        // A null window adds 0, so a slot without a window hashes to 31 times the day's hash.
        result = 31 * result + (window?.hashCode() ?: 0)
        return result
    }
}
