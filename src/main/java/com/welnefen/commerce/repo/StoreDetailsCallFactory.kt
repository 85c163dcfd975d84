/*
 * Hands CallLoader a lambda that builds a Retrofit call for one store's details, taken from the
 * profile service and keyed by the name of the given store identifier.
 */
package com.welnefen.commerce.repo

import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.CallLoader
import com.welnefen.commerce.storefinder.StoreJson
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import retrofit2.Call

class StoreDetailsCallFactory(services: RetrofitServices, storeIdentifier: StoreIdentifier) :
    CallLoader<StoreJson>({
        fetchStoreDetails(services, storeIdentifier)
    }) {

    companion object {
        /**
         * Lives in the companion because the superclass constructor argument cannot call instance
         * members; only the identifier's name reaches the request.
         */
        private fun fetchStoreDetails(
            services: RetrofitServices,
            identifier: StoreIdentifier
        ): Call<StoreJson> = services.profileService.getStoreDetails(identifier.name)

    }
}
