/*
 * Validates a gift card against the current cart and applies the outcome to the checkout view
 * model. Without a cart id, it reports success and resets the loader without making any request.
 * Otherwise, it runs the validation call synchronously inside this suspend function. On success,
 * it stores the converted card details and turns Welnefen cash on. On error, it reports an input
 * error and turns Welnefen cash off. The final state ends up in the controller's giftCardStatus.
 */
package com.welnefen.commerce.ui.carwash.viewmodel

import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.remote.json.checkout.request.GiftCardValidationRequestJson
import com.welnefen.commerce.remote.json.checkout.response.GiftCardResultJson
import com.welnefen.commerce.repo.CartCallFactory
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.util.GooglePayConfig
import checkout.CheckoutConverter
import payment.GiftCardInputErrorState

class ValidateGiftCardCoroutine(
    private val vm: CarWashCheckoutViewModel,
    private val loader: CarWashCheckoutViewModel.CheckoutDataLoader,
    private val request: GiftCardValidationRequestJson
) {
    suspend fun execute() {
        val cartId = vm.controller?.cart?.cartId
        if (cartId == null) {
            vm.controller?.giftCardStatus = SuccessState(Unit)
            loader.resetState()
            return
        }

        // The first argument is true for signed-in users and false for guests.
        val call = CartCallFactory.giftCardValidation(
            !vm.isGuest,
            cartId,
            request
        )
        val result = RetrofitResponseHandler.executeSync(call)

        val finalResult: LoadResult<Unit> = when (result) {
            is SuccessState -> {
                val entity = CheckoutConverter.toGiftCard(result.data)
                vm.setDeliveryDetails(entity)
                vm.setUseWelnefenCash(true)
                SuccessState(Unit)
            }

            is ErrorResult -> {
                val errors = result.error.errors
                if (!errors.isNullOrEmpty()) {
                    // Only the first server error is used, and a missing code becomes an empty
                    // string before it is mapped to a display message.
                    val errorCode = errors.getOrNull(0)?.errorCode ?: ""
                    val rawMsg = errors.getOrNull(0)?.message.orEmpty()
                    val mappedMsg = GooglePayConfig.getErrorMessage(errorCode, rawMsg)
                    vm.reportError(GiftCardInputErrorState(errorCode, mappedMsg))
                    vm.setUseWelnefenCash(false)
                } else {
                    // When the error carries no details, a fixed code and a generic message from
                    // the app resources are reported instead.
                    vm.reportError(
                        GiftCardInputErrorState(
                            "300013",
                            appResources.getString(AppResources.StringRes.giftCardErrorMessage)
                        )
                    )
                    vm.setUseWelnefenCash(false)
                }
                // Keeps the original error, retyped to a Unit result.
                result.withType()
            }

            else -> ErrorResult(LoadError(detail = "Unexpected Gift Card result"))
        }

        // Not reached on the missing-cart path, which set giftCardStatus itself and returned
        // early.
        vm.controller?.giftCardStatus = finalResult
    }
}
