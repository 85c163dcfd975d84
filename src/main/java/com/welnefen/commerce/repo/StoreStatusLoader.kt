/*
 * Loads the status of the store a reorder targets for the given occasion. It awaits a store status
 * request, then returns its data or throws an OperationException.
 */
package com.welnefen.commerce.repo

import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.data.await
import com.welnefen.commerce.logic.OrderLogic
import com.welnefen.commerce.service.StoreStatusLiveData
import store.finder.Occasion
import com.welnefen.commerce.ui.model.StoreStatusModel
import kotlinx.coroutines.CoroutineScope

internal class StoreStatusLoader(
    private val operation: CartRepository.ReorderOperation,
    private val occasion: Occasion
) {
    suspend operator fun invoke(scope: CoroutineScope): StoreStatusModel {
        // The store of the past order wins, else the one of the transaction
        val storeCode = operation.order?.storeCode ?: operation.transaction?.storeCode
        // If neither source has a store code, no request is made and the null result ends in the
        // final branch, which throws.
        val result = storeCode?.let {
            val services = CartCallFactory.getServices()
            val occasionString = OrderLogic.getOccasionString(occasion)
            StoreStatusLiveData(services, it, occasionString, null).await()
        }
        // Only a successful result returns a value; an error result rethrows its error as an
        // OperationException.
        return when (result) {
            is SuccessfulResult -> result.data
            is ErrorResult -> throw StatefulRepository.OperationException(result.error)
            else -> throw StatefulRepository.OperationException("Unknown error getting store time slots")
        }
    }
}
