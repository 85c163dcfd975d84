/*
 * Builds the product-list page model for a menu from product JSON. It delegates product conversion
 * to MenuModelConverter and adds the page title and two fixed footer texts from app string
 * resources.
 */
package com.welnefen.commerce.ui.converter

import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.remote.json.menu.response.MenuProductsJson
import remote.Environment
import com.welnefen.commerce.ui.plp.PlpModel

object PlpModelConverter {

    fun convertPlpMenu(
        menuTitle: String?,
        json: MenuProductsJson,
        ignorePrices: Boolean,
        environment: Environment
    ): PlpModel {
        val products = MenuModelConverter.convertProducts(json, ignorePrices, environment)
        // The footer holds the general disclaimer first, then the calorie note.
        return PlpModel(
            title = menuTitle,
            products = products,
            footerDisclaimers = listOf(
                appResources.getString(R.string.plp_footer_disclaimer),
                appResources.getString(R.string.plp_footer_calories)
            )
        )
    }
}
