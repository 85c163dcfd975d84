/*
 * Turns the cart returned after a coupon is applied into a successful order result. It keeps the
 * previous fulfillment and the given recommendations, and adds the cart's voucher warnings.
 */
package com.welnefen.commerce.repo

import com.welnefen.commerce.data.SuccessfulResult
import app.checkout.OrderModel
import com.welnefen.commerce.repo.cart.UnusedVoucherWarning
import app.cart.CartModel
import com.welnefen.commerce.ui.model.RecommendedProduct

internal class ApplyCouponCartTransform(
    private val repository: CartRepository,
    private val orderWarnings: ArrayList<UnusedVoucherWarning>,
    private val previousData: OrderModel,
    private val recommendations: List<RecommendedProduct>
) : Function1<CartModel, SuccessfulResult<OrderModel>> {
    override fun invoke(cartModel: CartModel): SuccessfulResult<OrderModel> {

        // This appends to the list passed in, so each call adds to any warnings already held
        // there. That same list then goes into the new order.
        orderWarnings.addAll(repository.getVoucherWarnings(cartModel))

        return SuccessfulResult(
            OrderModel(
                cartModel,
                previousData.orderFulfillment, orderWarnings, recommendations
            )
        )
    }
}
