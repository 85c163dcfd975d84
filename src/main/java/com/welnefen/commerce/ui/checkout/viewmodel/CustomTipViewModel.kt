/*
 * Holds the amount settings and a tip amount that starts at zero as LiveData, and settingsLiveData
 * hands out the current amountSettings holder.
 */
package com.welnefen.commerce.ui.checkout.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.math.BigDecimal
import payment.AmountSettings

class CustomTipViewModel : ViewModel() {
    var amountSettings: MutableLiveData<AmountSettings?> = MutableLiveData()
    val tipAmount = MutableLiveData(BigDecimal.ZERO)

    fun settingsLiveData(): MutableLiveData<AmountSettings?> = amountSettings

}
