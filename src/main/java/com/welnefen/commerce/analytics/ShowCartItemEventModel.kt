/*
 * Describes one cart line for a show-cart event, with quantity and price held as strings rather
 * than numbers. toString prints all five fields under CdpShowCartItemEventModel.
 */
package com.welnefen.commerce.analytics

data class ShowCartItemEventModel(
    val productCode: String,
    val productName: String,
    val quantity: String,
    val currency: String,
    val price: String
) {
    override fun toString(): String {
        return "CdpShowCartItemEventModel(" +
                "productCode=$productCode, " +
                "productName=$productName, " +
                "quantity=$quantity, " +
                "currency=$currency, " +
                "price=$price" +
                ")"
    }
}
