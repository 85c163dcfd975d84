/*
 * Loads saved payment cards. It publishes an in-progress state, fetches the cards synchronously
 * through a call factory and response handler, converts the JSON on success, then stores and
 * publishes the outcome. A thrown exception becomes an error result and does not escape the
 * coroutine.
 */
package com.welnefen.commerce.ui.checkout

import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.remote.json.checkout.response.GetSavedCardsResultJson
import com.welnefen.commerce.repo.CartCallFactory
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.ui.converter.CheckoutConverter

@Suppress("ClassName")
internal class LoadSavedCardsCoroutine(val loader: CheckoutViewModel.CheckoutDataLoader) {

    //region Action Functions

    suspend fun run() {
        val inProgressResult: InProgressResult<List<SavedCardPaymentMethod>> = InProgressResult()
        // If logic is null, the state is not stored, but the model is still built and published.
        loader.viewModel.logic?.trySetSavedCards(inProgressResult)
        loader.viewModel.buildAndPublishModel()

        val result: StatefulResult<List<SavedCardPaymentMethod>> =
            try {
                val call = CartCallFactory.getSavedCards()
                val callResult: StatefulResult<GetSavedCardsResultJson> = RetrofitResponseHandler.executeSync(call)

                // Successful JSON is converted to payment methods, and errors are re-typed to the
                // list type. Any other state, such as in progress, is treated as unexpected.
                when (callResult) {
                    is SuccessfulResult -> SuccessfulResult(CheckoutConverter.convertGetSavedCardsResultJson(callResult.data))
                    is ErrorResult -> callResult.withType()
                    else -> ErrorResult(LoadError("Unexpected get saved cards result"))
                }
            } catch (e: Throwable) {
                ErrorResult(LoadError(cause = e))
            }

        loader.viewModel.logic?.trySetSavedCards(result)
        // Other unloaded data starts loading only after the result is stored.
        loader.viewModel.startLoadingUnloadedData()
        loader.viewModel.buildAndPublishModel()
    }

    //endregion
}
