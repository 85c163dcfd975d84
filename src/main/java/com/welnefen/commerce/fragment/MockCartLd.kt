/*
 * Adds one fixed cart entry through the cart repository and returns the repository's LiveData, so
 * callers observe the add result; as a Unit-taking function object it can be passed wherever such
 * a factory is expected.
 */
package com.welnefen.commerce.fragment

import androidx.lifecycle.LiveData
import com.welnefen.commerce.analytics.AddToCartEvent
import com.welnefen.commerce.analytics.AddToCartParameters
import com.welnefen.commerce.analytics.SFMCCartParam
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.remote.json.cart.request.UpdateCartEntryJson
import com.welnefen.commerce.repo.CartRepository
import java.math.BigDecimal

/** Adds the mock cart entry to the cart. */
object MockCartLd : (Unit) -> LiveData<StatefulResult<Unit>> {
    override fun invoke(p1: Unit): LiveData<StatefulResult<Unit>> {
        val cartEntry = UpdateCartEntryJson.MOCK_UPDATE_ENTRY
        // The analytics event and SFMC parameter reuse the entry's product code and quantity.
        val event = AddToCartEvent(
            cartEntry.product.code,
            AddToCartParameters("", BigDecimal.ZERO, "PIZZA"),
            cartEntry.quantity
        )
        val cartParam = SFMCCartParam("PIZZA", cartEntry.quantity, 2.2, cartEntry.product.code)
        return CartRepository.instance.addToCart(cartEntry, event, cartParam)
    }
}
