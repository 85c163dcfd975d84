/*
 * Builds the order result after an item is removed from the cart. It pairs the new cart with the
 * previous fulfillment and recommendations, and with voucher warnings freshly computed from that
 * cart.
 */
package com.welnefen.commerce.repo

import com.welnefen.commerce.data.SuccessfulResult
import app.checkout.OrderModel
import app.cart.CartModel
import com.welnefen.commerce.ui.model.RecommendedProduct

internal class RemoveFromCartCartTransform(
    private val repository: CartRepository,
    private val previousData: OrderModel,
    private val recommendations: List<RecommendedProduct>
) : Function1<CartModel, SuccessfulResult<OrderModel>> {
    override fun invoke(cartModel: CartModel) = SuccessfulResult(
        OrderModel(
            cartModel, previousData.orderFulfillment, repository.getVoucherWarnings(cartModel), recommendations
        )
    )
}
