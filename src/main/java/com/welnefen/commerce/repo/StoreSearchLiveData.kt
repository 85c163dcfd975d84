package com.welnefen.commerce.repo

import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.logic.OrderLogic
import com.welnefen.commerce.service.RetrofitCallLiveData
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.StoreService
import store.finder.Occasion
import com.welnefen.commerce.storefinder.StoreJson
import com.welnefen.commerce.storefinder.StoreSearchResultJson
import com.welnefen.commerce.ui.converter.StoreConverter
import com.google.android.gms.maps.model.LatLng
import retrofit2.Call

/**
 * StoreSearchLiveData is a class that extends the RetrofitCallLiveData class to search
 * the store service for stores around a location for the given occasion, one page at a time.
 */
class StoreSearchLiveData(
    services: RetrofitServices,
    private val searchLocation: LatLng,
    private val occasion: Occasion?,
    private val pageSize: Int = DEFAULT_PAGE_SIZE,
    private val pageNo: Int = 0
) : RetrofitCallLiveData<StoreSearchResultJson, List<StoreJson>>() {
    /**
     * The service is taken once at construction, so every call made by newCall uses this same
     * instance.
     */
    private val storeService: StoreService = services.storeService

    /**
     * This function is called to create a new Retrofit 2 Call object that searches for stores
     * around the search location within the default radius
     *
     * @return Call<StoreSearchResultJson> - A Retrofit 2 call object
     */
    override fun newCall(): Call<StoreSearchResultJson> = storeService.getStores(searchLocation.latitude, searchLocation.longitude,
        OrderLogic.getOccasionString(occasion), pageSize, pageNo, DEFAULT_RADIUS)

    /**
     * Any successful body is always wrapped as a success; StoreConverter alone decides which
     * stores are in the list.
     */
    override fun postProcessSuccessfulResult(successfulBody: StoreSearchResultJson): StatefulResult<List<StoreJson>> =
        SuccessfulResult(StoreConverter.getStores(successfulBody))

    companion object {
        // Sent on every search and not a constructor parameter, so callers cannot widen or narrow
        // the radius.
        private const val DEFAULT_RADIUS = 25
        // Used when no page size is given; pageNo defaults to 0 for the first request.
        private const val DEFAULT_PAGE_SIZE = 10
    }
}
