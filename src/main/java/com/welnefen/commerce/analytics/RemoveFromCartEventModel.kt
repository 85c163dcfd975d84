/*
 * Holds the id, product name, quantity and price of a removed cart item. toString replaces the
 * data-class default and prints them under the CdpRemoveFromCartEventModel label.
 */
package com.welnefen.commerce.analytics

data class RemoveFromCartEventModel(
    val id: String,
    val productName: String,
    val quantity: Int,
    val price: Double
) {
    override fun toString(): String {
        return "CdpRemoveFromCartEventModel(" +
                "id=$id, " +
                "productName=$productName, " +
                "quantity=$quantity, " +
                "price=$price" +
                ")"
    }
}
