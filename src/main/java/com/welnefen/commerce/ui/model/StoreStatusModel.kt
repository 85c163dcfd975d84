package com.welnefen.commerce.ui.model

import app.order.timeslots.DisclaimerType
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier

/**
 * A store's current status: its time slots, wait times and, per order type, the disruption
 * disclaimer and its type (NONE when the store sent none).
 */
class StoreStatusModel(
    val address: StoreAddressModel,
    val identifier: StoreIdentifier,
    val timeSlots: List<AvailableTimeSlotDay>,
    val carryoutWaitTime: String?,
    val deliveryWaitTime: String?,
    val carryoutDisclaimerType: DisclaimerType,
    val curbsideDisclaimerType: DisclaimerType,
    val deliveryDisclaimerType: DisclaimerType,
    val carryoutDisruptionDisclaimer: CharSequence?,
    val curbsideDisruptionDisclaimer: CharSequence?,
    val deliveryDisruptionDisclaimer: CharSequence?,
    val supportedCarryoutTypes: List<String>,
)
