/*
 * Forwards new card data to the loader's mock tokenization and returns a token that is not wrapped
 * in a result.
 */
package com.welnefen.commerce.ui.checkout

@Suppress("ClassName")
internal class MockGetCreditCardTokenContinuation(val loader: CheckoutViewModel.CheckoutDataLoader) {
    suspend fun invokeSuspend(newCardData: BankCardData): BankCardToken {
        return loader.mockGetCreditCardToken(newCardData)
    }
}
