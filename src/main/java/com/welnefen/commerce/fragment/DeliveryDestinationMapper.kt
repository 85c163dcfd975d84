/*
 * Maps a store-occasion state to a result wrapper that holds its delivery destination.
 */
package com.welnefen.commerce.fragment

import androidx.arch.core.util.Function
import app.state3.StoreOccasionState
import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.ui.checkout.model.DeliveryDestination

object DeliveryDestinationMapper : Function<StoreOccasionState, StatefulResult<DeliveryDestination>> {
    override fun apply(state: StoreOccasionState): StatefulResult<DeliveryDestination> {
        // A null destination is reported as an in-progress result, not as an error.
        return state.deliveryDestination?.let {
            SuccessfulResult(it)
        } ?: InProgressResult()
    }
}
