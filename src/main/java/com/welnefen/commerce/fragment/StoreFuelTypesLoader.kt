/*
 * Maps a store detail model to the repository's LiveData result of fuel types for that one store.
 */
package com.welnefen.commerce.fragment

import androidx.lifecycle.LiveData
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.repo.StoreRepository
import com.welnefen.commerce.ui.model.StoreDetailsModel
import com.welnefen.commerce.ui.model.StoreFuelTypeModel
import com.welnefen.commerce.ui.model.StoreFuelTypeRequestJson

/**
 * Only the store's identifier code is sent, wrapped in a single-element list.
 */
internal val StoreFuelTypesLoader = { newStoreDetails: StoreDetailsModel ->
    StoreRepository.getStoreFuelTypeLd(StoreFuelTypeRequestJson(listOf(newStoreDetails.identifier.code)))
}
