/*
 * Stateless helpers for product display and ordering: choosing a product's modifier, testing
 * fulfillment types against an occasion, and mapping fulfillment tags to a localized label through
 * the shared appResources.
 */
package com.welnefen.commerce.logic

import app.model4.ModifierModel
import app.model4.ProductModel
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appResources
import store.finder.Occasion

object ProductLogic {
    fun findSelectedOption(productModel: ProductModel): ModifierModel? {
        // Picks the first modifier flagged required, in list order, or null if none is flagged.
        return productModel.modifiers.firstOrNull { it.required }
    }

    /**
     * Carryout needs the exact fulfillmentType in the list, while Delivery ignores it and looks
     * for "DELIVERY"; a null list, a null occasion or any other occasion gives false.
     */
    fun matchesFulfillmentType(fulfillmentTypes: List<String>?, occasion: Occasion?, fulfillmentType: String?): Boolean {
        return when (occasion) {
            Occasion.Carryout -> fulfillmentTypes?.contains(fulfillmentType) ?: false
            Occasion.Delivery -> fulfillmentTypes?.contains("DELIVERY") ?: false
            else -> false
        }
    }

    /**
     * Only the exact, case-sensitive tags DELIVERY, IN_STORE and CURBSIDE count, so
     * ["CURBSIDE","IN_STORE","X"] gives the in-store-and-curbside string; null or none of the
     * three gives "".
     */
    fun getFulfillmentLabel(tags: List<String>?): String {
        return tags?.let { strings ->
            val hasDelivery = strings.contains("DELIVERY")
            val hasIn = strings.contains("IN_STORE")
            val hasCurB = strings.contains("CURBSIDE")
            when {
                hasDelivery && hasIn && hasCurB -> appResources.getString(AppResources.StringRes.fulfillment_delivery_in_store_curbside)
                hasDelivery && hasIn && !hasCurB -> appResources.getString(AppResources.StringRes.fulfillment_delivery_in_store)
                hasDelivery && !hasIn && hasCurB -> appResources.getString(AppResources.StringRes.fulfillment_delivery_curbside)
                hasDelivery && !hasIn && !hasCurB -> appResources.getString(AppResources.StringRes.fulfillment_delivery)
                !hasDelivery && hasIn && hasCurB -> appResources.getString(AppResources.StringRes.fulfillment_in_store_curbside)
                !hasDelivery && hasIn && !hasCurB -> appResources.getString(AppResources.StringRes.fulfillment_in_store)
                !hasDelivery && !hasIn && hasCurB -> appResources.getString(AppResources.StringRes.fulfillment_curbside)
                else -> ""
            }
        } ?: ""

    }
}
