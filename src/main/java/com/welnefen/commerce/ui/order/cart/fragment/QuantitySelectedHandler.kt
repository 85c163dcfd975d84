/*
 * Function value forwarding cart entry id, current quantity and new quantity to CartFragment's
 * quantity handler.
 */
package com.welnefen.commerce.ui.order.cart.fragment

internal class QuantitySelectedHandler(private val receiver: CartFragment) : (Int, Int, Int) -> Unit {
    override fun invoke(cartEntryId: Int, quantity: Int, newQuantity: Int) {
        receiver.onQuantitySelected(cartEntryId, quantity, newQuantity)
    }
}
