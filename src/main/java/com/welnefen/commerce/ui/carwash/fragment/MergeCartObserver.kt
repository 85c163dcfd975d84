package com.welnefen.commerce.ui.carwash.fragment

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.checkout.CarWashOrderModel
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository2

/**
 * Observes the result of merging carts.
 */
internal class MergeCartObserver(
    private val fragment: SingleCarWashFragment,
    private val orderLiveData: LiveData<LoadResult<CarWashOrderModel>>
) : Observer<LoadResult<CarWashOrderModel>> {

    /**
     * Refreshes the cart and reloads the existing cart once the carts are merged.
     */
    override fun onChanged(status: LoadResult<CarWashOrderModel>) {
        // Success and error hide the progress bar; other states leave the progress bar and observer as they are.
        when (status) {
            is SuccessState -> {
                fragment.binding.pbCarWashPlpProgressBar.visibility = View.GONE
                // Refresh the cart, then reload the existing cart into this screen.
                CarWashRepository2.getInstance().refreshCart()
                fragment.getExistingCart()
                // Removing itself makes this follow-up run once per merge.
                orderLiveData.removeObserver(this)
            }

            is ErrorResult -> fragment.binding.pbCarWashPlpProgressBar.visibility = View.GONE

            else -> LoadError(detail = "unexpected result")
        }
    }
}
