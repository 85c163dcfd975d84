/*
 * Reloads the checkout cart from the server and rebuilds the checkout state from it. The state is
 * cleared to empty before the synchronous fetch. On success, the response is merged into the
 * current cart model, payment and delivery flags are set, the default tip is re-applied and the
 * state is recomputed. Any failure ends as an error state.
 */
package com.welnefen.commerce.ui.checkout.viewmodel

import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.await
import com.welnefen.commerce.repo.CartCallFactory
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import com.welnefen.commerce.ui.order.cart.model.CartId
import kotlinx.coroutines.CoroutineScope
import remote.EnvironmentProvider

internal suspend fun CoroutineScope.reloadCart(
    model: CheckoutViewModel,
    cartId: CartId,
    forceRefresh: Boolean
) {
    // Without an environment the function returns before clearing the state, so the previous
    // checkout state stays.
    val environment = EnvironmentProvider.environmentLiveData.await().valueOrNull ?: return
    model.checkoutState.value = EmptyState()
    // A forced refresh sets retainWelnefenCashSelection to false, while a normal reload keeps the
    // selection.
    val result = RetrofitResponseHandler.executeSync(
        CartCallFactory.getExistingCart(
            isLoggedIn = !model.guestCheckout,
            cartId = cartId,
            paymentChannel = model.checkout!!.paymentChannel,
            pageId = "CHECKOUT",
            retainWelnefenCashSelection = !forceRefresh
        )
    )
    when (result) {
        is ErrorResult -> model.checkoutState.value = result.withType()
        is SuccessState -> try {
            model.checkout!!.cart = CartConverter.toCartModel(
                result.data,
                System.currentTimeMillis(),
                model.checkout!!.cart,
                environment
            )
            model.payNowEnabled.value = true
            // A missing offersExpired value gives false.
            model.checkout!!.isAllowTips = result.valueOrNull?.offersExpired ?: false
            model.checkout!!.applyDefaultTip()
            model.deliveryAvailable.value = true
            model.refreshCheckoutState()
        } catch (e: Exception) {
            // Flags already set before the failing step are not rolled back.
            model.checkoutState.value = ErrorResult(LoadError(cause = e))
        }

        else -> return
    }
}
