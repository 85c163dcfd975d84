package payment

import com.welnefen.commerce.repo.cart.OrderTimeSlot
import store.finder.Occasion

/**
 * Represents the carryout fulfillment details
 *
 * @property occasion the fulfillment type.
 * @property store the fulfillment store.
 * @property timeSlot the fulfillment time.
 * @property day the fulfillment day.
 * @property estimatedTime the estimated fulfillment time.
 * @property carryoutInstructions the carryout instructions.
 * @property carryOutType the carryout type.
 */
data class CarryoutFulfillment(
    override val occasion: Occasion = Occasion.Carryout,
    override val store: FulfillmentStore,
    override val timeSlot: OrderTimeSlot,
    override val day: String,
    override val estimatedTime: String,
    val carryoutInstructions:String,
    override val carryOutType: String?
) : Fulfillment
