/*
 * Loads the menu products of one store category through CallLoader, using the cart service rather
 * than the payment service.
 */
package app.carwash.service

import com.welnefen.commerce.remote.json.menu.response.MenuProductsJson
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.CallLoader

class MenuProductsService(
    private val services: RetrofitServices,
    private val storeId: String,
    private val categoryCode: String,
    ) : CallLoader<MenuProductsJson>({ createCall(services, storeId, categoryCode) }) {

    companion object {
        private fun createCall(
            services: RetrofitServices,
            storeId: String,
            categoryCode: String,
        ) = services.cartService.getMenuProducts(storeId, categoryCode, null, null)
    }
}
