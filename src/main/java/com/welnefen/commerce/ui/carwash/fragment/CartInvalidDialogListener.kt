/*
 * Handles an alert about a failed cart request by either closing the hosting activity or asking
 * the shared repository to reload the cart. The positive button and dismissal make the same
 * choice; the negative button does nothing.
 */
package com.welnefen.commerce.ui.carwash.fragment

import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.dialog.AlertDialogFragment.AlertDialogListener
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository2

class CartInvalidDialogListener(private val status: LoadResult<Unit>, private val fragment: CarWashCartFragment) : AlertDialogListener {
    // An invalid cart closes the screen; any other error reloads the cart.
    private fun finishOrRefresh() {
        // Precondition: status must be an ErrorResult, or this cast throws.
        val err = (status as ErrorResult<*>).error
        // This is a case-sensitive substring test on the error message.
        if (err.message.contains("Cart is Invalid")) {
            var activity = fragment.activity
            activity?.finish()
        } else {
            CarWashRepository2.instance.refreshCart()
        }
    }

    override fun onPositiveClick() {
        finishOrRefresh()
    }


    override fun onNegativeClick() {
    }

    override fun onDismiss() {
        finishOrRefresh()
    }
}
