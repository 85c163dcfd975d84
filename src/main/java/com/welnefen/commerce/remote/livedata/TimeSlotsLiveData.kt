/*
 * Loads a store's status and time slots for an occasion and cart, and converts the response into
 * StoreServiceOptions. createCall chooses between two getTimeSlots overloads depending on whether
 * a service type was given. parseSuccessfulBody reports a null conversion as ErrorResult.
 */
package com.welnefen.commerce.remote.livedata

import app.order.timeslots.StoreServiceOptions
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.remote.json.stores.response.StoreStatusResponseJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.RetrofitCallLiveData
import com.welnefen.commerce.ui.order.cart.CartActivity
import store.converter.StoreConverter
import retrofit2.Call

class TimeSlotsLiveData(private val services: RetrofitServices,
                        private var storeCode: String, private val occasion: String, private val serviceType: String?, private val cartId: String) : RetrofitCallLiveData<StoreStatusResponseJson, StoreServiceOptions>() {

    override fun parseSuccessfulBody(successfulBody: StoreStatusResponseJson): LoadResult<StoreServiceOptions> {
        StoreConverter.toStatus((successfulBody))?.let {
            return SuccessState(it)
        }

        return ErrorResult(LoadError(detail = "Error converting time slot / store details response"))
    }

    override fun createCall(): Call<StoreStatusResponseJson> {
        // An empty store code falls back to the cart's store
        val storeCode = if (this.storeCode.isEmpty()) CartActivity.currentStore() else this.storeCode
        // With serviceType "Delivery", the four-argument overload receives "delivery", because
        // Kotlin's lowercase() uses the root locale. A null serviceType skips let and uses the
        // overload that has no service type.
        return serviceType?.let {
            services.profileService.getTimeSlots(storeCode, occasion, it.lowercase(), cartId)
        }  ?: services.profileService.getTimeSlots(storeCode, occasion, cartId)
    }
}
