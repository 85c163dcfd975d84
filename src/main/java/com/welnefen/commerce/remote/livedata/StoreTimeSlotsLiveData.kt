/*
 * Builds the time-slots request for one store and turns its response into a StoreTimeSlotsModel.
 * createCall sends an empty store code as the current cart store and picks the request form by
 * whether a fulfillment type is given. parseSuccessfulBody is marked @WorkerThread, so it must run
 * off the main thread, and it maps a body the converter rejects to an ErrorResult.
 */
package com.welnefen.commerce.remote.livedata

import androidx.annotation.WorkerThread
import app.order.timeslots.StoreTimeSlotsModel
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.remote.json.stores.response.StoreStatusResponseJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.RetrofitCallLiveData
import com.welnefen.commerce.ui.order.cart.CartActivity
import java.util.Locale
import retrofit2.Call
import store.converter.StoreConverter

class StoreTimeSlotsLiveData(
        private val services: RetrofitServices,
        private val storeCode: String,
        private val occasion: String,
        private val fulfillmentType: String?,
        private val cartId: String
) : RetrofitCallLiveData<StoreStatusResponseJson, StoreTimeSlotsModel>() {
    @WorkerThread
    override fun parseSuccessfulBody(successfulBody: StoreStatusResponseJson): LoadResult<StoreTimeSlotsModel> {
        // When toStoreDetails returns null, the result is a LoadError with a fixed detail text,
        // not an exception.
        return StoreConverter.toStoreDetails(successfulBody)?.let { SuccessState(it) }
                ?: ErrorResult(LoadError(detail = "Error converting time slot / store details response"))
    }

    override fun createCall(): Call<StoreStatusResponseJson> {
        // A local copy keeps storeCode unchanged, so each createCall with an empty code reads
        // currentStore() again.
        var code = storeCode
        // An empty storeCode means "use the current cart store", so the code comes from
        // CartActivity.currentStore() instead of being sent empty.
        if (code == "") {
            code = CartActivity.currentStore()
        }
        // A given type is lowercased with Locale.ROOT, so "DELIVERY" becomes "delivery" whatever
        // the device locale; null uses the overload that sends no fulfillment type.
        return if (fulfillmentType != null) {
            services.profileService.getTimeSlots(code, occasion, fulfillmentType.lowercase(Locale.ROOT), cartId)
        } else {
            services.profileService.getTimeSlots(code, occasion, cartId)
        }
    }
}
