/*
 * Removes the gift card from the cart and stores the outcome as the checkout's gift card status,
 * doing nothing when there is no cart id.
 */
package com.welnefen.commerce.ui.checkout.viewmodel

import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.repo.CartCallFactory
import com.welnefen.commerce.service.RetrofitResponseHandler
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.removeGiftCard(model: CheckoutViewModel) {
    val cartId = model.checkout?.cart?.cartId ?: return
    val result = RetrofitResponseHandler.executeSync(
        CartCallFactory.removeGiftCard(!model.guestCheckout, cartId)
    )
    // The branch result becomes the checkout's gift card status.
    model.checkout?.giftCardStatus = when (result) {
        is SuccessState -> {
            // Success turns auto tip on and clears the selected payment method by passing null.
            model.autoTipOfCheckoutState(true)
            model.updatePaymentMethod(null)
            SuccessState(Unit)
        }

        is ErrorResult -> {
            // Failure turns auto tip off and keeps the error, retyped to Unit.
            model.autoTipOfCheckoutState(false)
            result.withType<Unit>()
        }

        else -> ErrorResult(LoadError(detail = "Unexpected remove Gift Card result"))
    }
}
