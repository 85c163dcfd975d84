package com.welnefen.commerce.ui.checkout.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import payment.GooglePaySuccessResult

/**
 * Holds the Google Pay state of checkout.
 */
class CheckoutGooglePayViewModel : ViewModel() {
    /**
     * Starts false, so Google Pay counts as disabled until enabled.
     */
    var googlePayEnabled = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Has no initial value, so observers receive nothing until tokens are posted.
     */
    val googlePayTokens = MutableLiveData<GooglePaySuccessResult>()
    val errorMessage = MutableLiveData<String>()
    /**
     * The amount Google Pay is asked to charge, formatted with its currency symbol.
     */
    val googlePayAmount = MutableLiveData<String>()
}
