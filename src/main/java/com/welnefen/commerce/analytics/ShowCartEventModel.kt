/*
 * Pairs a cart total and a currency, both strings, with one ShowCartItemEventModel per product.
 * toString prints the list using each item's own toString.
 */
package com.welnefen.commerce.analytics

data class ShowCartEventModel(
    val cartTotal: String,
    val currency: String,
    val productList: List<ShowCartItemEventModel>
) {
    override fun toString(): String {
        return "CdpShowCartEventModel(" +
                "cartTotal=$cartTotal, " +
                "currency=$currency, " +
                "productList=$productList" +
                ")"
    }
}
