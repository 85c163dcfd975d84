/*
 * Refetches an existing cart for checkout and rebuilds the controller's cart model from it. It
 * suspends until the environment LiveData has a value and returns silently if that value is
 * absent. Otherwise checkoutState is EmptyState while the call runs. A converted success drives
 * tips, alerts and cash display before checkoutState is recomputed. A conversion failure or error
 * response goes straight into checkoutState.
 */
package com.welnefen.commerce.ui.carwash.viewmodel

import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.await
import com.welnefen.commerce.repo.CartCallFactory
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import com.welnefen.commerce.ui.order.cart.model.CartId
import payment.CheckoutDisplayModel
import remote.EnvironmentProvider

internal class ReloadCartCoroutine(
    private val viewModel: CarWashCheckoutViewModel,
    private val cartId: CartId,
) {

    suspend operator fun invoke() {
        val environment = EnvironmentProvider.environmentLiveData.await().valueOrNull ?: return
        viewModel.checkoutState.value = EmptyState<CheckoutDisplayModel>()

        // The first argument is the inverse of isGuest; controller must be non-null here, or the
        // !! throws.
        val call = CartCallFactory.getExistingCart(
            !viewModel.isGuest,
            cartId,
            viewModel.controller!!.paymentChannel,
            "CHECKOUT",
            false)
        when(val result = RetrofitResponseHandler.executeSync(call)) {
            is SuccessState -> {
                try {
                    viewModel.controller!!.cart =
                        CartConverter.toCartModel(
                            result.data,
                            System.currentTimeMillis(),
                            viewModel.controller?.cart,
                            environment
                        )
                    viewModel.showAlert.value = true
                    // Tips are allowed only when offersExpired is true; a missing value counts as
                    // false.
                    viewModel.controller!!.isAllowTips = result.valueOrNull?.offersExpired ?: false
                    viewModel.controller!!.applyDefaultTip()
                    viewModel.showWelnefenCash.value = true
                    viewModel.refreshCheckoutState()
                } catch (error: Exception) {
                    viewModel.checkoutState.value =
                        ErrorResult(com.welnefen.commerce.data.LoadError(cause = error))
                }
            }
            is ErrorResult -> {
                viewModel.checkoutState.value =
                    result.withType()
            }
            else -> {}
        }
    }
}
