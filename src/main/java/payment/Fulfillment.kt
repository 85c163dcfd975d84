package payment

import com.welnefen.commerce.repo.cart.OrderTimeSlot
import store.finder.Occasion

/**
 * How the order is handed over: the common part of carryout, delivery and e-delivery fulfilment.
 */
interface Fulfillment {
    val occasion: Occasion
    val store: FulfillmentStore
    val timeSlot: OrderTimeSlot
    val day: String
    val estimatedTime: String
    val carryOutType: String?
}
