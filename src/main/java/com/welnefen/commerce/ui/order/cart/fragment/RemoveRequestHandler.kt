/*
 * Function value forwarding a cart entry id and its removal parameters to CartFragment's remove
 * request.
 */
package com.welnefen.commerce.ui.order.cart.fragment

import com.welnefen.commerce.analytics.RemoveFromCartParameters

internal class RemoveRequestHandler(private val receiver: CartFragment) : (Int, RemoveFromCartParameters) -> Unit {
    override fun invoke(cartEntryId: Int, parameters: RemoveFromCartParameters) {
        receiver.onRemoveRequested(cartEntryId, parameters)
    }
}
