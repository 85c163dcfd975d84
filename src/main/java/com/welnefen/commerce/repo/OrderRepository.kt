package com.welnefen.commerce.repo

import app.cart.CartProduct
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.ui.checkout.model.DeliveryDestination
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import com.welnefen.commerce.ui.order.cart.converter.RecommendationConverter
import com.welnefen.commerce.ui.order.cart.model.CartId
import store.finder.Occasion
import recommendation.RecommendationContext

class OrderRepository {

    /**
     * Returns null instead of throwing when the result carries no value, so a failed
     * recommendations call just yields no products.
     */
    suspend fun getCartRecommendations(
        cartId: CartId, applicableMode: String, recommendationContext: RecommendationContext?
    ): List<CartProduct>? = RetrofitResponseHandler.awaitResult(
        OrderApiCalls.getProductRecommendations(isSignedIn(), cartId, applicableMode), 5000L
    ).valueOrNull?.let { RecommendationConverter.toRecommendedProducts(it, recommendationContext) }

    private suspend fun deliveryDestinationFor(
        occasion: Occasion?,
        orderId: String?
    ): DeliveryDestination? {
        // Only delivery orders have a destination; every other occasion gets null without a
        // network call.
        if (occasion != Occasion.Delivery) return null
        // With a null orderId, details stays null and falls to the else branch below.
        val details = orderId?.let {
            RetrofitResponseHandler.awaitResult(OrderApiCalls.getPastOrderDetails(isSignedIn(), it))
        }
        // A failed call throws TechnicalLoadException. A success without a convertible delivery
        // address and an unknown result both go to reportError.
        return when (details) {
            is SuccessState -> details.data.deliveryAddress?.let { CartConverter.toDeliveryDestination(it) }
                ?: reportError("Error converting delivery address from order history")

            is ErrorResult -> throw StatefulRepository.TechnicalLoadException(details.error)
            else -> reportError("Unknown order details error")
        }
    }
}
