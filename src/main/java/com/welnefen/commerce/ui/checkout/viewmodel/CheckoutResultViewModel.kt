/*
 * Wraps each submit outcome and each validation outcome in a OneTimeEvent and publishes it on its
 * own observable stream, so observers of one never see the other.
 */
package com.welnefen.commerce.ui.checkout.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.OneShot as OneTimeEvent

class CheckoutResultViewModel : ViewModel() {
    val resultEvents = MutableLiveData<OneTimeEvent<LoadResult<Boolean>>>()
    val validationEvents = MutableLiveData<OneTimeEvent<LoadResult<Boolean>>>()

    /**
     * postValue can be called from a background thread; if several posts land before the main
     * thread dispatches, observers receive only the last one.
     */
    fun postResult(result: LoadResult<Boolean>) {
        resultEvents.postValue(OneTimeEvent(result))
    }

    fun postValidation(result: LoadResult<Boolean>) {
        validationEvents.postValue(OneTimeEvent(result))
    }
}
