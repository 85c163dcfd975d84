/*
 * Builds the order result after an item quantity changes. The updated cart keeps the previous
 * fulfillment and recommendations, and voucher warnings are computed fresh from that cart.
 */
package com.welnefen.commerce.repo

import com.welnefen.commerce.data.SuccessfulResult
import app.checkout.OrderModel
import app.cart.CartModel
import com.welnefen.commerce.ui.model.RecommendedProduct

internal class UpdateQuantityCartTransform(
    private val repository: CartRepository,
    private val previousData: OrderModel,
    private val recommendations: List<RecommendedProduct>
) : Function1<CartModel, SuccessfulResult<OrderModel>> {
    override fun invoke(cartModel: CartModel) = SuccessfulResult(
        OrderModel(
            cartModel,
            previousData.orderFulfillment,
            repository.getVoucherWarnings(cartModel),
            recommendations
        )
    )
}
