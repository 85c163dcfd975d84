/*
 * Loads and changes the checkout cart: it builds a cart call, runs it synchronously, converts the
 * response into a cart with the current environment, and stores that cart on logic before
 * publishing. Redeeming or removing cash rewards reports its outcome through one of two status
 * setters, chosen by a flag, and then rebuilds the model. Reloading publishes an in-progress value
 * first, then either the rebuilt model or an error. Both methods wait for an environment value
 * before doing anything else, because conversion needs it.
 */
package com.welnefen.commerce.ui.checkout

import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.data.await
import com.welnefen.commerce.repo.CartCallFactory
import com.welnefen.commerce.service.RetrofitResponseHandler
import remote.EnvironmentProvider
import com.welnefen.commerce.ui.converter.CartConverter
import com.welnefen.commerce.ui.order.cart.model.CartId
import java.math.BigDecimal

internal class CheckoutViewModel {

    internal inner class CheckoutDataLoader {

        /**
         * The removing flag picks which status is set: the redeem status when false, the remove
         * status when true. The amount is passed to the call as given, including null.
         */
        private suspend fun redeemWelnefenCash(removing: Boolean, amount: BigDecimal?) {
            val cartId = logic?.cart?.cartId
            val environment = EnvironmentProvider.environmentLiveData.await().valueOrNull
            // With no cart id or no environment, no call is sent and the status is set to success,
            // so the pending action still finishes.
            if (cartId == null || environment == null) {
                if (removing) logic?.trySetRemoveWelnefenCashStatus(SuccessfulResult(Unit))
                else logic?.trySetRedeemWelnefenCashStatus(SuccessfulResult(Unit))
                return
            }
            // The first argument is true only for users who are not guests.
            val call = CartCallFactory.redeemWelnefenCash(!isGuestUser, cartId, amount)
            val statusLoadError = when (val statusResult = RetrofitResponseHandler.executeSync(call)) {
                is SuccessfulResult -> {
                    try {
                        val cart = CartConverter.convertCart(
                            orderJson = statusResult.data,
                            activeStart = System.currentTimeMillis(),
                            environment = environment,
                        )
                        logic?.cart = cart
                        val error = statusResult.data.welnefenCashError
                        // Comparing with true treats a null flag as no error. The converted cart
                        // has already been stored even when the server reports a cash error.
                        if (true == error) {
                            ErrorResult(LoadError(statusResult.data.errorMessage))
                        } else {
                            // Editing of the cash reward is turned off only on a clean success.
                            logic?.trySetEditingCashReward(false)
                            SuccessfulResult(Unit)
                        }
                    } catch (t: Throwable) {
                        // The message comes from errorMessage if it is not blank, otherwise from
                        // the first entry in errors with a non-blank message. If neither exists,
                        // the thrown exception becomes the cause.
                        val errorMessage = statusResult.data.errorMessage?.takeIf { it.isNotBlank() }
                            ?: statusResult.data.errors?.firstOrNull { it.message.isNullOrBlank().not() }?.message
                        if (errorMessage.isNullOrEmpty()) {
                            ErrorResult(LoadError(cause = t))
                        } else {
                            ErrorResult(LoadError(errorMessage))
                        }
                    }
                }
                is ErrorResult -> statusResult.withType()
                else -> ErrorResult(LoadError(detail = "Unexpected redeem Casey's Cash result"))
            }
            // The status is set before buildAndPublishModel so that the published model includes
            // it.
            if (removing) logic?.trySetRemoveWelnefenCashStatus(statusLoadError)
            else logic?.trySetRedeemWelnefenCashStatus(statusLoadError)
            buildAndPublishModel()
        }

        private suspend fun reloadCart(cartId: CartId) {
            // With no environment the method returns without publishing, so the previous display
            // value stays.
            val environment = EnvironmentProvider.environmentLiveData.await().valueOrNull ?: return
            _displayModelLd.value = InProgressResult()
            val call = CartCallFactory.getExistingCart(!isGuestUser, cartId, logic.paymentChannel)
            val callResult = RetrofitResponseHandler.executeSync(call)
            if (callResult is SuccessfulResult) {
                try {
                    val it = CartConverter.convertCart(callResult.data, System.currentTimeMillis(), environment)
                    logic.cart = it
                    // A missing successfulData or a missing flag counts as not expired, so the
                    // dialog flag is set to false.
                    val expired = callResult.successfulData?.offersExpired ?: false
                    logic.trySetDisplayExpiredOffersDialog(expired)

                    buildAndPublishModel()
                } catch (t: Exception) {
                    _displayModelLd.value = ErrorResult(LoadError(cause = t))
                }
            } else if (callResult is ErrorResult) {
                // Results that are neither success nor error leave the in-progress value
                // published.
                _displayModelLd.value = callResult.withType()
            }
        }
    }
}
