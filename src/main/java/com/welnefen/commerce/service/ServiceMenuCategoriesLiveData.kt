/*
 * Wraps the menu-categories request as live data for one store, which is sent by its code together
 * with an optional cart id.
 */
package com.welnefen.commerce.service

import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.json.menu.MenuCategoriesJson
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier

class ServiceMenuCategoriesLiveData(
    private val services: RetrofitServices,
    private val storeIdentifier: StoreIdentifier,
    private val cartID: String?
) : SimpleRetrofitCallLiveData<MenuCategoriesJson>({
    /**
     * cartID may be null and is passed through unchanged.
     */
    services.menuService.getMenuCategories(storeIdentifier.code, cartID)
})
