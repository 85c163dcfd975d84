/*
 * Pairs a day with an optional time and passes their keys up to OrderTimeSlot. Equality compares
 * the day and time objects, and a null time hashes as 0.
 */
package com.welnefen.commerce.ui.model

import com.welnefen.commerce.repo.cart.OrderTimeSlot

class AvailableTimeSlot(val day: AvailableTimeSlotDay, val time: AvailableTimeSlotTime?) :
    OrderTimeSlot(day.key, time?.key) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AvailableTimeSlot

        // AvailableTimeSlotDay.equals compares keys only, so days with different labels but the
        // same key still match here.
        if (day != other.day) return false
        if (time != other.time) return false

        return true
    }

    override fun hashCode(): Int {
        var result = day.hashCode()
        result = 31 * result + (time?.hashCode() ?: 0)
        return result
    }

}
