/*
 * Implements Fulfillment like DeliveryFulfillment, but carries a nullable categoryCode instead of
 * a delivery destination.
 */
package payment

import store.finder.Occasion

import com.welnefen.commerce.repo.cart.OrderTimeSlot

/**
 * categoryCode has no default, so callers must pass it, even when it is null.
 */
data class EDeliveryFulfillment(
    override val occasion: Occasion = Occasion.Delivery,
    override val store: FulfillmentStore,
    override val timeSlot: OrderTimeSlot,
    override val day: String,
    override val estimatedTime: String,
    val saveToProfile: Boolean = false,
    val categoryCode : String?,
    override val carryOutType: String? = null,
) : Fulfillment
