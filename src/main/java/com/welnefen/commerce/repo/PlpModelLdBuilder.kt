/*
 * Builds the product-list model LiveData for one menu code when given the Retrofit services. Two
 * switches are nested: the order-started flag sets the price mode, then each menu-categories value
 * supplies the title and leads to the category-products LiveData, which is mapped through
 * PlpModelConverter.
 */
package com.welnefen.commerce.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.data.map
import com.welnefen.commerce.data.switchMap
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.ui.converter.PlpModelConverter
import com.welnefen.commerce.ui.plp.PlpModel

internal class PlpModelLdBuilder(
        private val repository: MenuRepository,
        private val menuCode: String) :
        (RetrofitServices) -> LiveData<StatefulResult<PlpModel>> {
    override fun invoke(
            services: RetrofitServices): LiveData<StatefulResult<PlpModel>> {
        return Transformations.switchMap(
                CartRepository.getInstance().isOrderStartedLd()) { orderStarted ->

            repository.getMenuCategoriesJsonLd().switchMap { menuCategories ->
                // Prices are ignored unless an order has been started
                val ignorePrices = orderStarted != true
                // Null when menuCode matches no sub-menu; the null is passed on to the converter
                // rather than turned into an error here.
                val menuTitle = menuCategories.findSubMenu(menuCode)?.name

                // Make request for PLP Data
                repository.getCategoryProductsJsonLd(menuCode)
                        .map {
                            // Any Throwable from conversion, errors included, becomes an
                            // ErrorResult carrying it as cause instead of escaping the map lambda.
                            try {
                                SuccessfulResult(PlpModelConverter.convertPlpMenu(menuTitle,
                                        it, ignorePrices, services.environment))
                            } catch (t: Throwable) {
                                ErrorResult(LoadError(cause = t))
                            }
                        }
            }
        }
    }
}
