/*
 * Validates a gift card against the current cart. Without a cart id it marks the status successful
 * and resets the loader. Otherwise it calls the validation endpoint synchronously. On success it
 * applies the converted card as the payment method and opts into pickup. On error it reports an
 * input error built from the first server error, or from a fallback, and opts out. In every case
 * reached after the call, it stores the outcome as giftCardStatus.
 */
package com.welnefen.commerce.ui.checkout.viewmodel

import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.remote.json.checkout.request.GiftCardValidationRequestJson
import com.welnefen.commerce.repo.CartCallFactory
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutViewModel.CheckoutDataLoader
import com.welnefen.commerce.util.GooglePayConfig
import checkout.CheckoutConverter
import payment.GiftCardInputErrorState

/**
 * Executes the gift card validation flow of [CheckoutDataLoader]'s validateGiftCard.
 */
internal class ValidateGiftCardRunner(
    private val viewModel: CheckoutViewModel,
    private val dataLoader: CheckoutDataLoader,
    private val request: GiftCardValidationRequestJson
) {

    suspend fun run() {
        val cartId = viewModel.checkout?.cart?.cartId
        // With no cart there is nothing to validate, so the status is set to success, not an
        // error, and the call is never made.
        if (cartId == null) {
            viewModel.checkout?.giftCardStatus = SuccessState(Unit)
            dataLoader.resetLoader()
            return
        }

        // The first argument is true when the checkout is not a guest checkout.
        val call = CartCallFactory.giftCardValidation(
            !viewModel.guestCheckout,
            cartId,
            request
        )

        val giftCardResult = RetrofitResponseHandler.executeSync(call)
        val updatedResult = when (giftCardResult) {
            is SuccessState -> {
                // Convert the response and update the payment method UI state
                val giftCard = CheckoutConverter.toGiftCard(giftCardResult.data)
                viewModel.updatePaymentMethod(giftCard)
                viewModel.setPickupOptIn(true)
                SuccessState(Unit)
            }

            is ErrorResult -> {
                // Only the first server error is used; a missing code or message becomes an empty
                // string before the message lookup.
                if (!giftCardResult.error.errors.isNullOrEmpty()) {
                    val errorCode =
                        giftCardResult.error.errors?.get(0)?.errorCode ?: ""
                    val message = giftCardResult.error.errors?.get(0)?.message ?: ""

                    val errorMessage = GooglePayConfig.getErrorMessage(errorCode, message)

                    viewModel.reportError(
                        GiftCardInputErrorState(errorCode, errorMessage)
                    )
                    viewModel.setPickupOptIn(false)
                } else {
                    // When the server sends no error entries, a fixed code and a local string are
                    // reported instead.
                    viewModel.reportError(
                        GiftCardInputErrorState(
                            errorCode = "300013",
                            errorMessage = appResources.getString(R.string.checkout_gift_card_error_message)
                        )
                    )
                    viewModel.setPickupOptIn(false)
                }
                giftCardResult.withType()
            }

            else -> ErrorResult(LoadError(detail = "Unexpected Gift Card result"))
        }

        // Every branch, including unexpected result states, leads here, so giftCardStatus is
        // always replaced once the call has run.
        viewModel.checkout?.giftCardStatus = updatedResult
    }
}
