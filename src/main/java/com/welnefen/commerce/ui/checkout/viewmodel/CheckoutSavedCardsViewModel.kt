package com.welnefen.commerce.ui.checkout.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CheckoutSavedCardsViewModel : ViewModel() {
    /**
     * Starts true, so the section shows until set false.
     */
    var visible = MutableLiveData(true)

    /** Whether the card being entered is to be saved; the submit step follows it. */
    val saveCardFlag = MutableLiveData(false)

    /** True while Google Pay is the chosen method, so no saved card is selected. */
    private val cardSelectionActive = MutableLiveData(false)

    fun cardSelectionActive(): MutableLiveData<Boolean> = cardSelectionActive
}
