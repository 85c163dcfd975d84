/*
 * Forwards a new card's data and the cart ID to the loader's card tokenization call and returns
 * its token result unchanged.
 */
package com.welnefen.commerce.ui.checkout

import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.ui.order.cart.model.CartId

@Suppress("ClassName")
internal class GetCreditCardTokenContinuation(val loader: CheckoutViewModel.CheckoutDataLoader) {
    suspend fun invokeSuspend(newCardData: BankCardData, cartId: CartId): StatefulResult<BankCardToken> {
        return loader.getCreditCardToken(newCardData, cartId)
    }
}
