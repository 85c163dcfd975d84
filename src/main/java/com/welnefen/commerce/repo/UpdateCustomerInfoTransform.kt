/*
 * Builds the order result after customer info changes. The cart stays as before, while the
 * fulfillment is replaced with the new store details and the given recommendations are attached.
 */
package com.welnefen.commerce.repo

import com.welnefen.commerce.data.SuccessfulResult
import app.checkout.OrderModel
import com.welnefen.commerce.ui.model.RecommendedProduct

internal class UpdateCustomerInfoTransform(
    private val repository: CartRepository,
    private val previousData: OrderModel,
    private val newFulfillment: CartRepository.StoreDetails,
    private val recommendations: List<RecommendedProduct>
) : Function1<Any, SuccessfulResult<OrderModel>> {
    /**
     * The argument is ignored, and warnings are recomputed from the previous cart since that cart
     * is kept.
     */
    override fun invoke(it: Any) = SuccessfulResult(
        OrderModel(
            previousData.cartModel,
            newFulfillment,
            repository.getVoucherWarnings(previousData.cartModel),
            recommendations
        )
    )
}
