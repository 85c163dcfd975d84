/*
 * Runs one car wash order submission. It first clears the payment status. When a tip is set, it
 * prepares card or Google Pay payment data through the loader. It then submits the order, unless a
 * preparation step already produced a result. Exceptions thrown during preparation are caught and
 * stored as the result, so they do not leave execute. The checkout state is refreshed before and
 * after, so observers see the reset and then the outcome.
 */
package com.welnefen.commerce.ui.carwash.viewmodel

import app.checkout.state.CheckoutStateLogic
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutViewModel
import payment.OrderSubmissionResult
import payment.calculateTotal
import java.math.BigDecimal

/*
 * Coroutine used to submit order
 * */


class SubmitOrderCoroutine(
    private val vm: CarWashCheckoutViewModel,
    private val loader: CarWashCheckoutViewModel.CheckoutDataLoader,
    private val request: CheckoutStateLogic.SubmitOrderRequest
) {
    suspend fun execute() {
        // Resetting to EmptyState clears any earlier outcome before the new attempt.
        vm.controller?.setPaymentStatus(EmptyState(), vm.dataLoader)
        vm.refreshCheckoutState()

        var submitResult: LoadResult<OrderSubmissionResult>? = null
        var effectiveRequest = request

        val display = vm.checkoutState.value?.valueOrNull
        // Falls back to zero when no checkout state is loaded, and the gift card check below then
        // receives a zero total.
        val grandTotal = display?.calculateTotal() ?: BigDecimal.ZERO
        val active = request.activePaymentSource

        // Payment preparation runs only when the tip is not exactly 0.0. A null tip value also
        // compares unequal, so it enters this branch.
        if (vm.tipAmount.value != 0.0) {
            when {
                // Card payments are checked first, and the gift card check is reached only for
                // other payment sources.
                active is CheckoutStateLogic.CardPayment -> {
                    try {
                        val cardData = active.cardData
                        val cartId = request.cartIdentifier
                        val cardToken = loader.getCreditCardTokenStatic(cardData, cartId)

                        // Either half of the pair may be set. A returned request replaces the one
                        // to submit, and a returned error makes the final submit below skip.
                        val (tippedReq, tipErr) =
                            loader.applyCardSubmissionStatic(cardToken, request)
                        if (tippedReq != null) {
                            effectiveRequest = tippedReq
                        }
                        if (tipErr != null) {
                            submitResult = tipErr
                        }
                    } catch (e: Throwable) {
                        // Storing the exception as a CardSubmissionError result keeps it inside
                        // execute and skips the final submit.
                        submitResult = ErrorResult(CheckoutViewModel.CardSubmissionError(cause = e))
                    }
                }

                // When this check passes for a source other than Google Pay, nothing is prepared
                // and the original request goes to the final submit.
                loader.isGiftCardValid(active, grandTotal) -> {
                    when (active) {
                        is CheckoutStateLogic.GooglePayPayment -> {
                            try {
                                val googlePay = vm.controller?.googlePayResponseData

                                // Missing Google Pay fields are passed as empty strings, not null.
                                val address = loader.buildAddressStatic(
                                    googlePay?.token ?: "",
                                    googlePay?.cardDetails ?: "",
                                    googlePay?.cardNetwork ?: ""
                                )

                                val (tippedReq, payErr) =
                                    loader.buildPaymentAttemptStatic(
                                        address,
                                        request,
                                        active,
                                    )
                                if (tippedReq != null) {
                                    effectiveRequest = tippedReq
                                }
                                if (payErr != null) {
                                    submitResult = payErr
                                }
                            } catch (e: Throwable) {
                                submitResult =
                                    ErrorResult(CheckoutViewModel.CardSubmissionError(cause = e))
                            }
                        }

                        else -> {}
                    }
                }



            }
        }

        // Final order submit
        if (submitResult == null) {
            // Runs when no preparation step set a result: with no tip, with a non-card source that
            // fails the gift card check, or after preparation succeeded without an error.
            submitResult = loader.checkAndSubmitOrderStatic(
                request = effectiveRequest,
            )
        }

        // A null result sends no status update, and only the refresh that follows runs.
        submitResult?.let { vm.controller?.setPaymentStatus(it, vm.dataLoader) }
        vm.refreshCheckoutState()
    }
}
