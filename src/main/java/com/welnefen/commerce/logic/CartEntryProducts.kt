/*
 * Turns a cart entry into a lazy sequence of its products, usable wherever a function is expected.
 */
package com.welnefen.commerce.logic

import com.welnefen.commerce.ui.model.CartEntryModel
import app.cart.CartProductEntryModel

internal object CartEntryProducts : (CartEntryModel) -> Sequence<CartProductEntryModel> {
    /**
     * asSequence makes any later map or filter run per product, only as elements are pulled.
     */
    override fun invoke(entry: CartEntryModel) = entry.allProducts.asSequence()
}
