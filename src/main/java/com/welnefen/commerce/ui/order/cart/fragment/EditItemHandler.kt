/*
 * Function value that hands a cart entry model to CartFragment's edit request.
 */
package com.welnefen.commerce.ui.order.cart.fragment

import app.cart.CartProductEntryModel

internal class EditItemHandler(private val receiver: CartFragment) : (CartProductEntryModel) -> Unit {
    override fun invoke(p: CartProductEntryModel) {
        receiver.editCartItemRequested(p)
    }
}
