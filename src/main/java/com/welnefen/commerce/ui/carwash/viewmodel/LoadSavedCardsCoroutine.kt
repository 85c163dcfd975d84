/*
 * Reloads the user's saved cards into the controller. It first stores an EmptyState and refreshes
 * checkout state so the UI can show loading. It then runs the call synchronously and converts
 * success with CheckoutConverter. Unexpected states and thrown errors become ErrorResult.
 */
package com.welnefen.commerce.ui.carwash.viewmodel

import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.repo.CartCallFactory
import com.welnefen.commerce.service.RetrofitResponseHandler
import checkout.CheckoutConverter

internal class LoadSavedCardsCoroutine(private val viewModel: CarWashCheckoutViewModel) {

    suspend operator fun invoke() {
        // Set intermediate result
        viewModel.controller?.setSavedCardsResult(EmptyState())
        viewModel.refreshCheckoutState()

        // Get the data
        val result = try {
            val call = CartCallFactory.getSavedCards()
            when (val result = RetrofitResponseHandler.executeSync(call)) {
                is SuccessState -> SuccessState(CheckoutConverter.toSavedCards(result.data))
                is ErrorResult -> result.withType()
                else -> ErrorResult(LoadError(detail = "Unexpected get saved cards result"))
            }

        } catch (error: Throwable) {
            ErrorResult(LoadError(cause = error))
        }
        viewModel.controller?.setSavedCardsResult(result)
        // Both refreshes run after the result is stored, so they read the final saved-cards result
        // rather than the EmptyState.
        viewModel.refreshAvailability()
        viewModel.refreshCheckoutState()
    }
}
