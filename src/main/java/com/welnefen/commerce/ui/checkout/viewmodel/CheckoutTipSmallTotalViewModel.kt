package com.welnefen.commerce.ui.checkout.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.math.BigDecimal

class CheckoutTipSmallTotalViewModel : ViewModel() {
    /**
     * Stays null until set; the row starts unselected and disabled.
     */
    var amount: BigDecimal? = null
    var selected = false
    var edited = false
    var enabled = MutableLiveData(false)
}
