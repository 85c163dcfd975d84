/*
 * Implements Fulfillment for delivery orders as an immutable value: store, time slot, day and
 * estimated time, plus where to deliver.
 */
package payment

import store.finder.Occasion

import com.welnefen.commerce.repo.cart.OrderTimeSlot
import com.welnefen.commerce.ui.checkout.model.DeliveryDestination

/**
 * Occasion defaults to Delivery and saveToProfile to false.
 */
data class DeliveryFulfillment(
    override val occasion: Occasion = Occasion.Delivery,
    override val store: FulfillmentStore,
    override val timeSlot: OrderTimeSlot,
    override val day: String,
    override val estimatedTime: String,
    val deliveryDestination: DeliveryDestination,
    val saveToProfile: Boolean = false,
    override val carryOutType: String? = null,
): Fulfillment
