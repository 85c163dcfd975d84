/*
 * Holds applied coupon codes with an optional error; NONE is the lazily created empty, error-free
 * value.
 */
package com.welnefen.commerce.ui.cart

class CouponsModel(val validAppliedCodes: List<String>, val errorMessage: String?) {
    companion object {
        val NONE by lazy { CouponsModel(emptyList(), null) }
    }
}
