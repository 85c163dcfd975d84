/*
 * Immutable value describing a product selection: occasion, pickup mode, sign-in state, quantity,
 * currency, code.
 */
package app.cart

import store.finder.Occasion

data class ProductBundleModel(
    val occasion: Occasion,
    val isCurbsidePickup: Boolean,
    val isSignedIn: Boolean,
    val quantity: Int,
    val currency: String,
    val productCode: String,
)
