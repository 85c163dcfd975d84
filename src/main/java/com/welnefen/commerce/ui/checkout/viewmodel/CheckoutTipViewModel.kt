package com.welnefen.commerce.ui.checkout.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.math.BigDecimal

class CheckoutTipViewModel : ViewModel() {
    /**
     * Stays null until set; the tip starts unselected and disabled.
     */
    var amount: BigDecimal? = null
    var selected = false
    var edited = false
    var enabled = MutableLiveData(false)
}
