/*
 * Holds a cart's guid and code; getCartId returns code when the user is logged in and guid
 * otherwise.
 */
package com.welnefen.commerce.ui.order.cart.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartId(val guid: String, val code: String) {
    fun getCartId(isUserLoggedIn: Boolean): String {
        return if (isUserLoggedIn) {
            this.code
        } else {
            guid
        }
    }
}
