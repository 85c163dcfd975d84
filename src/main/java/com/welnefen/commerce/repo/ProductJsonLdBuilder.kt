/*
 * Looks up a product's JSON for a given store through the repository's cache, re-running the
 * lookup each time the store-occasion LiveData emits.
 */
package com.welnefen.commerce.repo

import androidx.lifecycle.LiveData
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.StoreScopedCode
import com.welnefen.commerce.data.switchMap
import com.welnefen.commerce.remote.json.menu.response.MenuProductJson
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier

internal class ProductJsonLdBuilder(
        private val repository: MenuRepository,
        private val productCode: String) :
        (StoreIdentifier) -> LiveData<StatefulResult<MenuProductJson>?> {
    override fun invoke(
            storeId: StoreIdentifier): LiveData<StatefulResult<MenuProductJson>?> {
        return  repository.storeOccasionLd.switchMap {
            // The cache key also reads newTimeSlot, carryOutTypeChanged and categoryChange at
            // emission time, so changing only those fields triggers no new lookup.
            repository.productJsonCache.get(
                    StoreScopedCode(storeId, productCode,
                            repository.newTimeSlot, it,
                            repository.carryOutTypeChanged, repository.categoryChange))
        }
    }
}
