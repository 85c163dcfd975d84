package com.welnefen.commerce.ui.order.occasion.stores.model

import com.squareup.moshi.JsonClass

/**
 * Retrieve the available fuel for all stores in [storeId]
 */
@JsonClass(generateAdapter = true)
class StoreFuelTypeRequestJson(
    val storeId: List<String>
)
