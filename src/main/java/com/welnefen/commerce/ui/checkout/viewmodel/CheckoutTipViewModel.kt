package com.welnefen.commerce.ui.checkout.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.math.BigDecimal

class CheckoutTipViewModel : ViewModel() {
    /**
     * Stays null until set; the tip starts unselected and disabled.
     */
    var tipAmount: BigDecimal? = null
    val customSelected = MutableLiveData(false)
    var isRequired = false
    var isEnabled = false

    /** A custom tip entered as zero: enabled and flagged by the custom tip entry. */
    val hasTip: Boolean
        get() = isEnabled && isRequired
}
