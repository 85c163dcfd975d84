/*
 * Runs checkout submission in a fixed order. It clears the payment status, reads the order total,
 * then picks one payment step: skip it for a zero total, tokenize a card, tokenize Google Pay
 * data, or do nothing. If that step yields a result, the result is published and submission is
 * skipped. Otherwise the request, possibly replaced by the payment step, is checked and submitted,
 * and its outcome becomes the payment status.
 */
package com.welnefen.commerce.ui.checkout.viewmodel

import app.checkout.state.CheckoutStateLogic.CardPayment
import app.checkout.state.CheckoutStateLogic.GooglePayPayment
import app.checkout.state.CheckoutStateLogic.SubmitOrderRequest
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutViewModel.CheckoutDataLoader
import com.newrelic.agent.android.NewRelic
import java.math.BigDecimal
import payment.OrderSubmissionResult
import payment.calculateTotal

/**
 * Executes the card-tokenization and order-submission pipeline of [CheckoutDataLoader]'s submitOrder.
 */
internal class SubmitOrderRunner(
    private val viewModel: CheckoutViewModel,
    private val submitRequest: SubmitOrderRequest,
    private val dataLoader: CheckoutDataLoader
) {

    suspend fun run() {
        // Each setPaymentStatus in this method is followed by refreshCheckoutState; keep that
        // pairing when adding status changes.
        viewModel.checkout?.setPaymentStatus(EmptyState(), viewModel.dataLoader)
        viewModel.refreshCheckoutState()

        var result: LoadResult<OrderSubmissionResult>? = null
        var order: SubmitOrderRequest = submitRequest
        // Falls back to ZERO when no checkout state is loaded, so the payment checks below always
        // get a non-null amount.
        val displaySubtotal: BigDecimal =
            viewModel.checkoutState.value?.valueOrNull?.calculateTotal() ?: BigDecimal.ZERO

        val totalPlusTip = viewModel.checkoutState.value?.valueOrNull?.calculateTotal()
        if (totalPlusTip == null) {
            NewRelic.logVerbose("submitOrder: totalPlusTip() is null, defaulting grandTotal to ZERO")
        } else if (displaySubtotal == BigDecimal.ZERO) {
            NewRelic.logVerbose("submitOrder: grandTotal is ZERO")
        }
        NewRelic.logVerbose("orderTotalAmount is " + viewModel.orderTotal.value)

        val paymentSource = submitRequest.activePaymentSource
        val (newOrder, newResult) = when {
            // orderTotal holds a Double; a null value does not equal 0.0 and falls through to the
            // payment checks.
            viewModel.orderTotal.value == 0.0 -> {
                NewRelic.logVerbose("skipping payment card processing since order total is zero.")
                Pair(null, null)
            }
            dataLoader.isAciWithWelnefenCash(paymentSource, displaySubtotal) -> {
                val cardPayment = paymentSource as? CardPayment
                // If the check holds but the source is not a CardPayment, both halves are null and
                // the original request goes on to submission.
                if (cardPayment != null) {
                    try {
                        val token = dataLoader.getCreditCardToken(
                            cardPayment.cardData, submitRequest.cartIdentifier,
                        )
                        dataLoader.toCardResult(token, submitRequest)
                    } catch (@Suppress("TooGenericExceptionCaught") t: Throwable) {
                        Pair(null, ErrorResult(CheckoutViewModel.CardSubmissionError(cause = t)))
                    }
                } else {
                    Pair(null, null)
                }
            }
            dataLoader.isOnlineWithWelnefenCash(paymentSource, displaySubtotal) -> {
                val gPay = paymentSource as? GooglePayPayment
                if (gPay != null) {
                    try {
                        val googlePayData = viewModel.checkout?.googlePayResponseData
                        // Missing Google Pay response data is passed as empty strings rather than
                        // skipping tokenization.
                        val addressResult = dataLoader.toAddressResult(
                            googlePayData?.token ?: "",
                            googlePayData?.cardDetails ?: "",
                            googlePayData?.cardNetwork ?: "",
                        )
                        NewRelic.logVerbose("Google Pay tokenization successful, handling token result")
                        dataLoader.updateCardResult(addressResult, submitRequest, gPay)
                    } catch (@Suppress("TooGenericExceptionCaught") t: Throwable) {
                        Pair(null, ErrorResult(CheckoutViewModel.CardSubmissionError(cause = t)))
                    }
                } else {
                    Pair(null, null)
                }
            }
            else -> Pair(null, null)
        }
        // A null half keeps the earlier value; for example the zero-total branch yields (null,
        // null), so the unchanged submitRequest is submitted.
        order = newOrder ?: order
        result = newResult ?: result

        // Any result set by a payment branch, success or error, is published and ends the run;
        // only a null result reaches order submission.
        if (result != null) {
            viewModel.checkout?.setPaymentStatus(result, viewModel.dataLoader)
            viewModel.refreshCheckoutState()
            return
        }

        // order is the request returned by the payment branch if there was one, otherwise the
        // original submitRequest.
        val orderResult = dataLoader.checkAndSubmitOrder(order)
        viewModel.checkout?.setPaymentStatus(orderResult, viewModel.dataLoader)
        viewModel.refreshCheckoutState()
    }
}
