/*
 * Fetches the status LiveData for a store's identifier, always asking for the delivery occasion.
 */
package com.welnefen.commerce.fragment

import androidx.lifecycle.LiveData
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.repo.StoreRepository
import store.finder.Occasion
import com.welnefen.commerce.ui.model.StoreDetailsModel
import com.welnefen.commerce.ui.model.StoreStatusModel

object StoreStatusLdFetcher : (StoreDetailsModel) -> LiveData<StatefulResult<StoreStatusModel>> {
  override fun invoke(newStoreDetails: StoreDetailsModel) =
    StoreRepository.getStoreStatusLd(newStoreDetails.identifier, Occasion.Delivery)
}
