/*
 * Simulates a gift card lookup for one card number. It marks the lookup in progress and publishes
 * the model, waits one second, then stores a balance or an error and publishes again.
 */
package com.welnefen.commerce.ui.checkout

import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.SuccessfulResult
import java.math.BigDecimal
import kotlinx.coroutines.delay

@Suppress("ClassName")
internal class LoadGiftCardCoroutine(val loader: CheckoutViewModel.CheckoutDataLoader, val giftCardNumber: String) {

    //region Action Functions

    suspend fun run() {
        loader.viewModel.logic?.trySetGiftCardLookupResult(InProgressResult(), giftCardNumber)
        loader.viewModel.buildAndPublishModel()
        delay(1000)

        // Mock up a fake gift card lookup
        val result =
            SuccessfulResult(
                try {
                    // The balance is the card number read as a float and divided by 100, so "2500"
                    // gives 25.0. A non-numeric number throws, which yields the error result
                    // instead.
                    CheckoutStateLogic.GiftCardLookupResult(BigDecimal((giftCardNumber.toFloat() / 100).toString()), null)
                } catch (e: Throwable) {
                    CheckoutStateLogic.GiftCardLookupResult(null, "Mock error message")
                }
            )

        loader.viewModel.logic?.trySetGiftCardLookupResult(result, giftCardNumber)
        // Other unloaded data starts loading only after the lookup result is stored, and before
        // the model is rebuilt.
        loader.viewModel.startLoadingUnloadedData()
        loader.viewModel.buildAndPublishModel()
    }

    //endregion
}
