package com.welnefen.commerce.ui.checkout.viewmodel

import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.await
import com.welnefen.commerce.repo.CartCallFactory
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import kotlinx.coroutines.CoroutineScope
import remote.EnvironmentProvider
import java.math.BigDecimal

/**
 * Redeems cash rewards on the cart for the requested [amount] and stores the outcome as the
 * checkout's order status.
 *
 * A successful response whose body flags a cash error becomes an [ErrorResult] carrying the
 * body's error message. If handling the response fails, the loader builds the error result from
 * the first non-blank message found in the body.
 */
internal suspend fun CoroutineScope.redeemWelnefenCash(
    model: CheckoutViewModel,
    amount: BigDecimal,
    loader: CheckoutViewModel.CheckoutDataLoader,
) {
    // Without a cart id or a resolved environment, nothing is sent, yet the order status is still
    // set to success.
    val cartId = model.checkout?.cart?.cartId
    val environment = EnvironmentProvider.environmentLiveData.await().valueOrNull
    if (cartId == null || environment == null) {
        model.checkout?.orderStatus = SuccessState(Unit)
        return
    }
    val result = RetrofitResponseHandler.executeSync(
        CartCallFactory.redeemWelnefenCash(
            isLoggedIn = !model.guestCheckout,
            cartId = cartId,
            redeemAmount = amount
        )
    )
    val orderStatus: LoadResult<Unit> = when (result) {
        is SuccessState -> try {
            val lastLoadedAt = System.currentTimeMillis()
            // The cart is replaced before the cash error flag is checked, so a response flagged as
            // an error still updates the cart. If conversion throws, the cart is left unchanged.
            val updatedCart = CartConverter.toCartModel(
                result.data,
                lastLoadedAt,
                model.checkout?.cart,
                environment
            )
            model.checkout?.cart = updatedCart
            val cashResult = result.data
            // Only an explicit true counts as an error; a null or false flag is treated as
            // success.
            if (cashResult.welnefenCashError == true) {
                ErrorResult(
                    LoadError(
                        displayMessage = cashResult.errorMessage
                    )
                )
            } else {
                model.autoTipOfCheckoutState(false)
                model.placingOrder.value = true
                model.popBackStackEvent.value = true
                SuccessState(Unit)
            }
        } catch (exception: Throwable) {
            val cashResult = result.data
            // Uses the body's errorMessage if it is non-blank, otherwise the first listed error
            // with a non-blank message, otherwise null.
            val bodyMessage = cashResult.errorMessage?.takeIf { it.isNotBlank() }
                ?: cashResult.errors
                    ?.firstOrNull { !it.message.isNullOrBlank() }
                    ?.message
            loader.toErrorResult(bodyMessage, exception)
        }

        is ErrorResult -> result.withType()
        else -> ErrorResult(LoadError(detail = "Unexpected redeem Northwind Cash result"))
    }
    // Reached on every path past the early return, including errors, so eligibility is set even
    // when redemption fails.
    model.checkout?.orderStatus = orderStatus
    model.setRoktEligible(true)
}
