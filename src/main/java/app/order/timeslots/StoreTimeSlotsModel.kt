package app.order.timeslots

import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier

/**
 * Every property is a mutable var. Unlike StoreDetailsModel, each disclaimer here is a single
 * nullable value, not a list.
 */
class StoreTimeSlotsModel(
    var address: StoreAddress,
    var identifier: StoreIdentifier,
    var timeSlots: List<AvailableTimeSlotDay>,
    var startOffset: Int?,
    var endOffset: Int?,
    var carryoutDisclaimerType: DisclaimerType?,
    var curbsideDisclaimerType: DisclaimerType?,
    var deliveryDisclaimerType: DisclaimerType?,
    var carryoutDisruptionDisclaimer: CharSequence?,
    var curbsideDisruptionDisclaimer: CharSequence?,
    var deliveryDisruptionDisclaimer: CharSequence?,
    var supportedCarryoutTypes: List<String>
) {
    // Carried over by the carryout details screen when it reloads the slots for a pickup type.
    var specialDayMessage: CharSequence? = null
    var asapAvailable: Boolean = false
}
