/*
 * Data class carrying a list of codes for one store, with its time slot, occasion and OneShot
 * change flags; generated equality compares every field, the OneShot wrappers included.
 */
package com.welnefen.commerce.data

import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier

data class StoreScopeFilteredCode(
    val storeId: StoreIdentifier,
    val code: List<String>,
    val newTimeSlot: NewTimeSlots,
    val occasionType: String,
    val carryOutTypeChanged: String,
    val categoryChange: OneShot<Boolean>,
    val fromCartEdit: OneShot<Boolean>,
    val customizableProduct: OneShot<Boolean>,
    val isLocationChanged: OneShot<Boolean>,
    val currentPage: String? = null,
    val facetsCode: String? = null
)
