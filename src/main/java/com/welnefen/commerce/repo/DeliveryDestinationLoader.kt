/*
 * Finds the delivery destination by reading the delivery address of a past order. For the delivery
 * occasion it either returns a converted destination or throws an OperationException. For any
 * other occasion it returns null without making a request.
 */
package com.welnefen.commerce.repo

import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.service.RetrofitResponseHandler
import store.finder.Occasion
import com.welnefen.commerce.ui.checkout.model.DeliveryDestination
import com.welnefen.commerce.ui.converter.CartConverter
import kotlinx.coroutines.CoroutineScope

internal class DeliveryDestinationLoader(
    private val occasion: Occasion,
    private val pastOrderCode: String?
) {
    suspend operator fun invoke(scope: CoroutineScope): DeliveryDestination? {
        // Only delivery orders carry a destination
        if (occasion != Occasion.Delivery) {
            return null
        }
        // With no past order code the result stays null and falls to the final branch, which
        // throws.
        val result = pastOrderCode?.let {
            RetrofitResponseHandler.executeSync(CartCallFactory.getOrderDetails(it))
        }
        when (result) {
            is SuccessfulResult -> {
                val deliveryAddress = result.data.deliveryAddress
                if (deliveryAddress != null) {
                    val destination = CartConverter.convertDeliveryAddress(deliveryAddress)
                    if (destination != null) {
                        return destination
                    }
                }
                // This is reached both when the order has no delivery address and when conversion
                // yields null.
                throw StatefulRepository.OperationException("Error converting delivery address from order history")
            }
            is ErrorResult -> throw StatefulRepository.OperationException(result.error)
            else -> throw StatefulRepository.OperationException("Unknown order details error")
        }
    }
}
