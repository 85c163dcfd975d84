/*
 * Shares product customization state through LiveData: events starts as a null value with code 0,
 * postEvent and clearEvent replace it through setVersioned, and customizationState carries a
 * OneShot ProductCustomizationState.
 */
package com.welnefen.commerce.ui.order.cart.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.checkout.ItemRecommendations
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.ValueWithCode
import com.welnefen.commerce.data.setVersioned
import com.welnefen.commerce.ui.order.pdp.model.ProductCustomizationState

class ProductCustomizationViewModel: ViewModel() {
    val events = MutableLiveData<ValueWithCode<ItemRecommendations?>>(
        ValueWithCode(null, 0))
    val customizationState = MutableLiveData<OneShot<ProductCustomizationState>>()

    fun clearEvent() {
        events.setVersioned(null)
    }

    fun postEvent(event: ItemRecommendations) {
        events.setVersioned(event)
    }
}
