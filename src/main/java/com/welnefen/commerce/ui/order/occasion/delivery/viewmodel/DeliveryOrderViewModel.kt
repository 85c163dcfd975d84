/*
 * Produces the list of delivery stores near a location. Each time the API services become
 * available, it follows the location LiveData, and for each distinct non-null location it runs a
 * delivery store search and converts the JSON into StoreDetailsSearchData. withMockFallback pairs
 * this feed with a mock JSON file, which extractStores converts. The search query is only read
 * when a search is built, so setting it does not start a new search by itself.
 */
package com.welnefen.commerce.ui.order.occasion.delivery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.order.timeslots.StoreDetailsSearchData
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.MutableState
import com.welnefen.commerce.data.MockLiveDataFactory
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.distinctUntilChanged
import com.welnefen.commerce.data.mapResult
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.repo.StoreSearchRequest
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.storefinder.StoreJson
import com.welnefen.commerce.storefinder.StoreSearchResultJson
import com.google.android.gms.maps.model.LatLng
import store.converter.StoreConverter
import store.finder.Occasion

class DeliveryOrderViewModel(storeSearchLocationLd: LiveData<LoadResult<LatLng?>>) : ViewModel() {
    private val storeSearchLocation: LiveData<LoadResult<LatLng?>>

    /**
     * A plain field rather than LiveData: a new value is only used by the next search, which
     * starts when the services or the location change.
     */
    private var searchQuery: String? = null

    init {
        this.storeSearchLocation = storeSearchLocationLd
    }

    val stores: LiveData<LoadResult<List<StoreDetailsSearchData>>> = MockLiveDataFactory.withMockFallback(
        ApiClientProvider.servicesLiveData.switchMapResult { services ->
            loadNearbyStores(services)
        },
        mockFileName = "mockJson/stores/get_stores.json",
        jsonAdapterType = StoreSearchResultJson::class.java,
        postProcessFunction = this::extractStores
    )

    fun setSearchQuery(query: String?) {
        this.searchQuery = query
    }

    /**
     * distinctUntilChanged keeps an identical location emitted again from restarting the search. A
     * null location yields IdleState instead of a request.
     */
    private fun loadNearbyStores(services: RetrofitServices) =
        storeSearchLocation.distinctUntilChanged().switchMapResult { searchLocation ->
            // A place without a location has nothing to search around.
            searchLocation?.let { searchStoresAt(services, it) } ?: MutableState(IdleState())
        }

    private fun searchStoresAt(services: RetrofitServices, searchLocation: LatLng) =
        StoreSearchRequest(
            services,
            searchLocation,
            Occasion.Delivery,
            filter = searchQuery,
            searchType = "StoreSearch",
            eDelivery = false
        ).mapResult {
            toStoreResults(it)
        }

    /**
     * The converted stores are always wrapped in SuccessState, so an empty JSON list becomes a
     * successful empty list rather than an empty state.
     */
    private fun toStoreResults(searchResultJson: List<StoreJson>): LoadResult<List<StoreDetailsSearchData>> {
        val stores = StoreConverter.toStores(searchResultJson)
        return SuccessState(stores)
    }

    /**
     * Used only on the mock JSON; the !! throws if that file has no stores array.
     */
    private fun extractStores(resultJson: StoreSearchResultJson) = StoreConverter.toStores(
        resultJson.stores!!
    )

}
