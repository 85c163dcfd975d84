/*
 * Reacts to order load results for the single car wash screen. An empty result shows the progress
 * bar. Success hides the bar, adds one unit of the product to the cart and hands the add-to-cart
 * result to a CarWashNavigationObserver. Any other result only hides the bar.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.checkout.CarWashOrderModel
import app.model4.ProductModel
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository2
import com.welnefen.commerce.ui.order.cart.converter.CartConverter

/**
 * Observes an e-car wash order.
 */
internal class CarWashLoadObserver(
    private val fragment: SingleCarWashFragment,
    private val productModel: ProductModel,
    private val orderLiveData: LiveData<LoadResult<CarWashOrderModel>>,
    private val note: String?
) : Observer<LoadResult<CarWashOrderModel>> {

    /**
     * Adds the e-carwash to the cart and navigates to the checkout page.
     */
    override fun onChanged(status: LoadResult<CarWashOrderModel>) {
        when (status) {
            is SuccessState -> {
                fragment.binding.pbCarWashPlpProgressBar.visibility = View.GONE
                // The add-to-cart LiveData is observed with the fragment's view lifecycle owner,
                // so the navigation observer stops receiving updates once the fragment's view is
                // destroyed; a null note is sent as an empty string.
                CarWashRepository2.getInstance()
                    .addToCart(
                        CartConverter.buildCarWashEntry(
                            productModel.code3,
                            1,
                            note ?: "",
                            false
                        )
                    )
                    .observe(fragment.viewLifecycleOwner, CarWashNavigationObserver(fragment))
                // Detaching after the first success keeps later emissions of the order from adding
                // the product to the cart again.
                orderLiveData.removeObserver(this)
            }

            is EmptyState -> {
                fragment.binding.pbCarWashPlpProgressBar.visibility = View.VISIBLE
            }

            else -> {
                fragment.binding.pbCarWashPlpProgressBar.visibility = View.GONE
                LoadError(detail = "unexpected result")
            }
        }
    }
}
