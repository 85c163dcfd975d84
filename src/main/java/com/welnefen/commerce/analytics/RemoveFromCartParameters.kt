package com.welnefen.commerce.analytics

import app.cart.AmountParser
import app.cart.CartProductEntryModel

/**
 * Analytics parameters taken from a cart entry that is being removed from the cart.
 */
class RemoveFromCartParameters(cartEntry: CartProductEntryModel) {
    /**
     * Falls back to code only when baseProductCode is null.
     */
    val productName = cartEntry.baseProductCode ?: cartEntry.code
    val quantity = cartEntry.readQuantity()
    val productCode = cartEntry.productCode
    val price = AmountParser.parse(cartEntry.displayPrice)
    val currency = cartEntry.productType
    /**
     * Non-null only when productName came from baseProductCode, so code never appears in both
     * fields.
     */
    val alternateName = cartEntry.code.takeIf { cartEntry.baseProductCode != null }
    val itemDetails = cartEntry.analyticsCategories
    val discountAmount = cartEntry.baseProductPrice

}
