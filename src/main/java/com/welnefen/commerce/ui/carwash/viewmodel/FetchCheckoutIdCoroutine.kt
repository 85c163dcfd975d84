/*
 * Requests the payment provider and checkout ID for the current cart, using the Google Pay
 * endpoint with the token when isGooglePay is set. Every outcome becomes a LoadResult written into
 * the caller's shared Ref. That result is then published: validationMessage gets the lowercased
 * provider, and the controller gets the whole result.
 */
package com.welnefen.commerce.ui.carwash.viewmodel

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
import kotlin.jvm.internal.Ref

internal class FetchCheckoutIdCoroutine(
    private val isGooglePay: Boolean,
    private val viewModel: CarWashCheckoutViewModel,
    private val token: String,
    private val result: Ref.ObjectRef<LoadResult<CheckoutIdResponse>>,
) {

    // Loads the payment provider and checkout ID for the current cart and publishes the result.
    suspend operator fun invoke() {
        result.element = try {
            if (isGooglePay) {
                // Only the Google Pay flow sets unitResult to EmptyState here; a thrown error
                // resets it to IdleState in the catch.
                viewModel.unitResult.value = EmptyState<Unit>()
            }
            // Without a cart code, the literal "0" is sent instead.
            val cartCode = viewModel.controller?.cart?.cartId?.code ?: "0"
            val call = if (isGooglePay) {
                CartCallFactory.getPaymentProviderAndCheckoutIdGpay(
                    cartCode,
                    token
                )
            } else {
                CartCallFactory.getPaymentProviderAndCheckoutId(
                    cartCode
                )
            }
            // Any state other than success or error, such as empty or idle, becomes an
            // ErrorResult.
            when (val result = RetrofitResponseHandler.executeSync(call)) {
                is SuccessState -> SuccessState(result.data)
                is ErrorResult -> result.withType()
                else -> ErrorResult(LoadError(detail = "Unexpected get saved cards result"))
            }

        } catch (error: Throwable) {
            viewModel.unitResult.value = IdleState<Unit>()
            ErrorResult(LoadError(cause = error))
        }
        // On error, valueOrNull is null, so the message becomes an empty string.
        viewModel.validationMessage.value =
            result.element.valueOrNull?.paymentProvider?.lowercase() ?: ""
        viewModel.controller?.checkoutIdResult = result.element

        // The one-shot event fires only when Google Pay returned a non-null checkout ID.
        if(isGooglePay && result.element.valueOrNull?.checkoutId != null){
            viewModel.errorEvents.value = OneTimeEvent(true)
        }
    }
}
