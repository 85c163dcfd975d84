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

    // The small-total tip module reads and sets these through its accessors; selected drives its "no tip" box.
    private val selectedState = MutableLiveData(selected)
    fun selectedState(): MutableLiveData<Boolean> = selectedState
    fun getTipValue(): BigDecimal? = amount
    fun setTipValue(value: BigDecimal) { amount = value }
    fun isEnabled(): Boolean = enabled.value == true
    fun setEnabled(value: Boolean) { enabled.value = value }
    fun setRequired(value: Boolean) { edited = value }
    /** A custom tip entered as zero: enabled and flagged by the custom tip entry. */
    fun hasCustomTip(): Boolean = isEnabled() && edited
}
