/*
 * Removes the gift card from the current cart and stores the outcome in the controller's
 * giftCardStatus; nothing happens when there is no cart ID.
 */
package com.welnefen.commerce.ui.carwash.viewmodel

import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.repo.CartCallFactory
import com.welnefen.commerce.service.RetrofitResponseHandler

internal class RemoveGiftCardCoroutine(private val viewModel: CarWashCheckoutViewModel) {
    suspend operator fun invoke() {
        val cartId =
            viewModel.controller?.cart?.cartId ?: return
        // Make the call
        viewModel.controller?.giftCardStatus = when (val result = RetrofitResponseHandler.executeSync(
            CartCallFactory.removeGiftCard(
                !viewModel.isGuest, cartId
            )
        )) {
            is SuccessState -> {
                // Apply specifics
                viewModel.setUseGiftCard(true)
                // Delivery details are cleared after a successful removal, before the Unit success
                // is stored.
                viewModel.setDeliveryDetails(null)
                SuccessState(Unit)
            }
            is ErrorResult -> {
                viewModel.setUseGiftCard(false)
                // An error response turns the gift-card flag off and keeps the server error,
                // retyped for Unit.
                result.withType()
            }
            else -> {
                // Any other state, such as empty or idle, is stored as an ErrorResult.
                ErrorResult(LoadError(null, null, "Unexpected remove Gift Card result"))
            }
        }
    }
}
