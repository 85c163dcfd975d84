/*
 * Builds the modifiers LiveData for one product variant when given the Retrofit services. The
 * cart's order-started LiveData drives a switch: each value it emits yields a fresh mapping of the
 * product JSON LiveData, with prices ignored or kept according to that value.
 */
package com.welnefen.commerce.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.data.map
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.ui.converter.ModifiersConverter
import app.customization.CustomizableProductModifiersModel

internal class ModifiersLdBuilder(
        private val repository: MenuRepository,
        private val productCode: String,
        private val variantCode: String) :
        (RetrofitServices) -> LiveData<StatefulResult<CustomizableProductModifiersModel>?> {
    override fun invoke(
            services: RetrofitServices): LiveData<StatefulResult<CustomizableProductModifiersModel>?> {
        return Transformations.switchMap(
                CartRepository.getInstance().isOrderStartedLd()) { orderStarted ->
            // Prices are ignored unless an order has been started
            val ignorePrices = orderStarted != true
            repository.getProductJsonLd(productCode).map {
                // A missing variant and a null from convertModifiers both fall through the elvis
                // to the same ErrorResult, which names the product and variant codes.
                it.findVariant(variantCode)?.let { variant ->
                    ModifiersConverter.convertModifiers(variant, ignorePrices, services.environment)?.let { modifiers ->
                        SuccessfulResult(modifiers)
                    }
                } ?: ErrorResult(LoadError(
                    errorMessage = "Error converting modifiers. product:$productCode variant:$variantCode"))
            }
        }
    }
}
