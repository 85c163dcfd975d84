/*
 * Requests fuel type prices for a store by posting the given StoreFuelTypeRequestJson to the
 * profile service, then converts the response into a list of FuelPriceDetails. parseSuccessfulBody
 * has no error branch, so even an empty list from the converter arrives as SuccessState.
 */
package com.welnefen.commerce.remote.livedata

import app.order.timeslots.FuelPriceDetails
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.remote.json.stores.response.StoreFuelTypeResponseJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.RetrofitCallLiveData
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreFuelTypeRequestJson
import store.converter.StoreConverter
import retrofit2.Call

class StoreFuelTypesLiveData(private val services: RetrofitServices, private val requestJson: StoreFuelTypeRequestJson)
    : RetrofitCallLiveData<StoreFuelTypeResponseJson, List<FuelPriceDetails>>() {

    override fun parseSuccessfulBody(successfulBody: StoreFuelTypeResponseJson): LoadResult<List<FuelPriceDetails>> {
        return SuccessState(StoreConverter.toFuelTypes((successfulBody)))
    }

    override fun createCall(): Call<StoreFuelTypeResponseJson> =
            services.profileService.getFuelTpes(requestJson)
}
