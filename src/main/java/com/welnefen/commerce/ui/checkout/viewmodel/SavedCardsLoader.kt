/*
 * Reloads the user's saved cards. It first marks the checkout's saved-cards result as empty and
 * refreshes state, then runs the request and stores the success or error result. Finally it
 * reloads the checkout details and refreshes state again.
 */
package com.welnefen.commerce.ui.checkout.viewmodel

import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.repo.CartCallFactory
import com.welnefen.commerce.service.RetrofitResponseHandler
import checkout.CheckoutConverter

internal class SavedCardsLoader(
 private val model: CheckoutViewModel
) {
    suspend fun load() {
        // The empty result is set and published first, so observers see a loading state while the
        // request runs.
        model.checkout?.setSavedCardsResult(EmptyState())
        model.refreshCheckoutState()
        val res = try {
            val call = CartCallFactory.getSavedCards()

            when (val res = RetrofitResponseHandler.executeSync(call)) {
                is SuccessState -> SuccessState(CheckoutConverter.toSavedCards(res.data))
                is ErrorResult -> res.withType()
                else -> ErrorResult(LoadError(detail = "Unexpected get saved cards result"))
            }
        } catch (e: Throwable) {
            // Any thrown failure becomes an ErrorResult, so the details reload and refresh below
            // still run.
            ErrorResult(LoadError(cause = e))
        }
        model.checkout?.setSavedCardsResult(res)
        model.loadCheckoutDetails()
        model.refreshCheckoutState()
    }
}
