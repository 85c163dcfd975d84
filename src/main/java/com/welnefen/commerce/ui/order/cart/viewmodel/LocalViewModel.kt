package com.welnefen.commerce.ui.order.cart.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadResult

class LocalViewModel : ViewModel() {
    /**
     * Starts idle, so observers get a value before any source is added.
     */
    val result = MediatorLiveData<LoadResult<Unit>>().apply { value = IdleState() }
    var pendingError: ErrorResult<*>? = null
}
