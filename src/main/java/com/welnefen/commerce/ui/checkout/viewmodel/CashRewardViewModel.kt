/*
 * Exposes one observable cash reward amount that starts at zero rather than being unset.
 */
package com.welnefen.commerce.ui.checkout.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.math.BigDecimal

class CashRewardViewModel : ViewModel() {
    val cashReward = MutableLiveData<BigDecimal>().apply { value = BigDecimal.ZERO }
}
