package com.welnefen.commerce.ui.pdp

import com.welnefen.commerce.data.SuccessfulResult
import app.checkout.OrderModel

/**
 * Resolves if the cart is empty by checking the possibility of a [OrderModel],
 * a cart model and the entries on it.
 */
internal object CartEmptyMapper : (OrderModel?) -> SuccessfulResult<Boolean> {

    /**
     * A null order, a null cart model or an empty cart all count as empty.
     */
    override fun invoke(orderModel: OrderModel?) =
        SuccessfulResult(
            orderModel
                ?.cartModelValue
                ?.isEmpty != false
        )
}
