/*
 * Fetches the fuel types LiveData for one store by wrapping that store's identifier code in a
 * single-element request.
 */
package com.welnefen.commerce.fragment

import androidx.lifecycle.LiveData
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.repo.StoreRepository
import com.welnefen.commerce.ui.model.StoreDetailsModel
import com.welnefen.commerce.ui.model.StoreFuelTypeModel
import com.welnefen.commerce.ui.model.StoreFuelTypeRequestJson

object StoreFuelTypesLdFetcher : (StoreDetailsModel) -> LiveData<StatefulResult<List<StoreFuelTypeModel>>> {
    /**
     * Each call builds a new request and asks the repository again; nothing is cached here.
     */
    override fun invoke(newStoreDetails: StoreDetailsModel) =
        StoreRepository.getStoreFuelTypeLd(StoreFuelTypeRequestJson(listOf(newStoreDetails.identifier.code)))
}
