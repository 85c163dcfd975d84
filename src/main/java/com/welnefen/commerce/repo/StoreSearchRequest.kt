/*
 * Searches for stores around a LatLng as a RetrofitCallLiveData. createCall sends the coordinates,
 * an order type, a fixed page size, the page, radius, filter, search type and e-delivery flag to
 * profileService.getStores. parseSuccessfulBody then turns the response into a list of StoreJson.
 */
package com.welnefen.commerce.repo

import androidx.annotation.WorkerThread
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.RetrofitCallLiveData
import com.welnefen.commerce.storefinder.StoreJson
import com.welnefen.commerce.storefinder.StoreSearchResultJson
import com.google.android.gms.maps.model.LatLng
import store.converter.StoreConverter
import store.finder.Occasion
import retrofit2.Call

class StoreSearchRequest(
    services: RetrofitServices,
    private val searchLocation: LatLng,
    private val orderType: Occasion?,
    private val radius: Int = defaultRadiusMiles,
    private val page: Int = 0,
    private val filter: String? = null,
    private val searchType: String,
    private val eDelivery: Boolean,
) : RetrofitCallLiveData<StoreSearchResultJson, List<StoreJson>>() {

    private val storeApi = services.profileService

    @WorkerThread
    override fun parseSuccessfulBody(successfulBody: StoreSearchResultJson): LoadResult<List<StoreJson>> =
        SuccessState(StoreConverter.toStoreList(successfulBody))

    /**
     * When eDelivery is true, the order-type argument is the literal "edelivery" whatever
     * orderType holds, and the flag itself is also sent as the last argument.
     */
    override fun createCall(): Call<StoreSearchResultJson> = storeApi.getStores(
        searchLocation.latitude,
        searchLocation.longitude,
        if (eDelivery) "edelivery" else OrderHelper.orderTypeName(orderType),
        pageSize,
        page,
        radius,
        filter,
        searchType,
        eDelivery
    )

    companion object {
        // Used when the caller omits radius, while page defaults to 0 and every request asks for
        // pageSize results.
        private const val defaultRadiusMiles = 15
        private const val pageSize = 25
    }
}
