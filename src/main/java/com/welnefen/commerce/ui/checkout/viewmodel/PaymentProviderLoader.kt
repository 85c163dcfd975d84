/*
 * Requests the payment provider and checkout ID for the current cart, and uses the Google Pay
 * call, which also takes the amount, when googlePay is set. The success or error result is written
 * into the shared holder. It is then copied to the checkout and used to publish the lowercased
 * provider name. Only a Google Pay load that yields a checkout ID fires the one-shot ready event.
 */
package com.welnefen.commerce.ui.checkout.viewmodel

import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.remote.json.checkout.response.CheckoutIdResponse
import com.welnefen.commerce.repo.CartCallFactory
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.data.OneShot as OneTimeEvent
import com.newrelic.agent.android.NewRelic
import kotlin.jvm.internal.Ref

internal class PaymentProviderLoader(
 private val googlePay: Boolean,
 private val model: CheckoutViewModel,
 private val amount: String,
 private val holder: Ref.ObjectRef<LoadResult<CheckoutIdResponse>>
) {
    suspend fun load() {
        try {
            val call =
                if (googlePay) {
                    // For Google Pay, the submit result is set to empty before the request, and
                    // the catch block resets it to idle on failure.
                    model.getSubmitResult().value = EmptyState()
                    val sourceId = model.checkout?.cart?.cartId?.code
                    if (sourceId == null) {
                        NewRelic.logVerbose("getPaymentProviderAndCheckoutId: cart ID is null, defaulting to '0' (Google Pay)")
                    }
                    // A missing cart ID is sent as "0" instead of stopping the load, so the
                    // request still goes out.
                    CartCallFactory.getPaymentProviderAndCheckoutIdGpay(sourceId ?: "0", amount)
                } else {
                    val sourceId = model.checkout?.cart?.cartId?.code
                    if (sourceId == null) {
                        NewRelic.logVerbose("getPaymentProviderAndCheckoutId: cart ID is null, defaulting to '0'")
                    }
                    CartCallFactory.getPaymentProviderAndCheckoutId(sourceId ?: "0")
                }

            // Any state from the handler other than success or error becomes an error, so holder
            // ends as either SuccessState or ErrorResult.
            holder.element = when (val res = RetrofitResponseHandler.executeSync(call)) {
                is SuccessState -> {
                    NewRelic.logVerbose("Successfully got payment provider with amount $amount and checkout id: ${res.data.checkoutId}")
                    SuccessState(res.data)
                }
                is ErrorResult -> res.withType()
                else -> ErrorResult(LoadError(detail = "Unexpected get saved cards result"))
            }
        } catch (e: Throwable) {
            model.getSubmitResult().value = IdleState()
            holder.element = ErrorResult(LoadError(cause = e))
        }
        // An error or a missing provider posts an empty name.
        model.getPaymentProviderName().value = holder.element.valueOrNull?.paymentProvider?.lowercase() ?: ""
        model.checkout?.checkoutIdResult = holder.element
        if (googlePay) {
            NewRelic.logVerbose("Google Pay initiated, posting checkout ID response for Google Pay flow: ${holder.element.valueOrNull?.checkoutId}")
            if (holder.element.valueOrNull?.checkoutId != null) {
                model.getGooglePayReadyEvent().value = OneTimeEvent(true)
            }
        }
    }
}
