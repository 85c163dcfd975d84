/*
 * Builds a remove_from_cart analytics event whose Bundle is filled from RemoveFromCartParameters
 * when the event is constructed.
 */
package com.welnefen.commerce.analytics

import android.os.Bundle

class RemoveFromCartEvent(paramters: RemoveFromCartParameters) : AnalyticsEvent("remove_from_cart",Bundle().apply {
    putString(Params.ITEM_ID, paramters.productName)
    putString(Params.ITEM_NAME, paramters.productCode)
    putInt(Params.QUANTITY, paramters.quantity)
    putString(Params.ITEM_CATEGORY, paramters.currency)
    /**
     * A null price is recorded as 0.0, and the currency is always USD.
     */
    putDouble(Params.PRICE, paramters.price?.toDouble() ?: 0.0)
    putString(Params.CURRENCY, "USD")
})
