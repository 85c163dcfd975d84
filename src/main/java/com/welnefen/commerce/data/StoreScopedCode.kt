/*
 * Data class pairing a single code with its store, time slot, occasion and change flags held as
 * OneShot values; currentPage and facetsCode default to null.
 */
package com.welnefen.commerce.data

import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier

data class StoreScopedCode(
    val storeId: StoreIdentifier,
    val code: String,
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
