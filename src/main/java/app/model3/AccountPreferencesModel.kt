/*
 * Immutable account preference snapshot, compared by value.
 */
package app.model3

import app.order.timeslots.StoreDetailsModel
import com.welnefen.commerce.ui.checkout.model.DeliveryDestination

/**
 * Opt-in flags default to false; the store and addresses must be passed, possibly as null.
 */
data class AccountPreferencesModel(
        val emailOptin: Boolean = false,
        val smsOptin: Boolean = false,
        val favoriteStore: StoreDetailsModel?,
        val savedAddresses: List<DeliveryDestination>?
)
