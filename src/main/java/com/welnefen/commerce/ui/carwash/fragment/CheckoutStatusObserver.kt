/*
 * Reacts to a stream of checkout results only on SuccessState and ignores every other state.
 */
package com.welnefen.commerce.ui.carwash.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.checkout.CarWashOrderModel
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository2

/**
 * Notifies the repository once the checkout status succeeds, then stops observing.
 */
class CheckoutStatusObserver internal constructor(
    private val liveData: LiveData<LoadResult<CarWashOrderModel>>,
) : Observer<LoadResult<CarWashOrderModel>> {

    override fun onChanged(status: LoadResult<CarWashOrderModel>) {
        if (status is SuccessState) {
            CarWashRepository2.Companion.getInstance().onCheckoutSucceeded()
            // Detaching on the first success keeps onCheckoutSucceeded from firing twice; liveData
            // must be the instance this observer was registered on.
            liveData.removeObserver(this)
        }
    }
}
