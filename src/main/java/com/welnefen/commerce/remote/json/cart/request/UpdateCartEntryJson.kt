/*
 * Models the request body for updating a cart entry; only oldDisplayQuantity has a default, null,
 * and the companion hands out one lazily built placeholder instance.
 */
package com.welnefen.commerce.remote.json.cart.request

import app.checkout.source.CheckoutSource
import com.welnefen.commerce.remote.json.CartDeliveryPointOfServiceJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCartEntryJson(
    val product: UpdateCartProductJson,
    val quantity: Int,
    val deliveryPointOfService: CartDeliveryPointOfServiceJson,
    val editCustomizedItem: Boolean,
    val oldDisplayQuantity: Int? = null,
    val crossSellType: String?
) {
    companion object {
        fun getMock() = MOCK_UPDATE_ENTRY

        /**
         * Built on first use and reused afterwards, so every getMock call returns the same
         * instance, with an empty product string and lists and oldDisplayQuantity left at null.
         */
        private val MOCK_UPDATE_ENTRY by lazy {
            UpdateCartEntryJson(
                product = UpdateCartProductJson("", emptyList(), emptyList(), emptyList()),
                quantity = 1,
                deliveryPointOfService = CartDeliveryPointOfServiceJson(null),
                editCustomizedItem = false,
                crossSellType = CheckoutSource.NONE.value
            )
        }
    }
}
