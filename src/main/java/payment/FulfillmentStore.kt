/*
 * Holds a store's identifier and address, and whether it accepts checks.
 */
package payment

import app.order.timeslots.StoreAddress
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier

data class FulfillmentStore(
    val storeId: StoreIdentifier,
    val address: StoreAddress,
    val acceptsChecks: Boolean,
)
