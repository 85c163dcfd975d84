/*
 * Fetches menu categories for one store through CallLoader, sending the code of the given
 * StoreIdentifier plus an optional category filter.
 */
package com.welnefen.commerce.remote.livedata

import com.welnefen.commerce.remote.json.menu.response.MenuCategoriesJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.CallLoader
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import retrofit2.Call

class MenuCategoriesLiveData(private val services: RetrofitServices,
                             private val storeIdentifier: StoreIdentifier,
                             private val categoryFilter: String?) : CallLoader<MenuCategoriesJson>({
    createMenuCategoriesCall(services, storeIdentifier, categoryFilter)
}) {

    companion object {
        private fun createMenuCategoriesCall(services: RetrofitServices,
                                            storeIdentifier: StoreIdentifier,
                                            categoryFilter: String?): Call<MenuCategoriesJson> {
            // Only storeIdentifier.code is read here, and categoryFilter, which may be null, is
            // passed through unchanged.
            return services.cartService.getMenuCategories(storeIdentifier.code, categoryFilter)
        }
    }
}
