/*
 * Handles the buttons of a cart error alert. The positive button reads the current cart from the
 * shared CarWashRepository2 instance and dials the store's phone; negative and dismiss do nothing.
 */
package com.welnefen.commerce.ui.carwash.fragment

import com.welnefen.commerce.dialog.AlertDialogFragment.AlertDialogListener
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository2
import com.welnefen.commerce.util.ExternalIntentHelper

class CartErrorDialogListener : AlertDialogListener {
    // Dials the phone number of the store the current cart is fulfilled at, if known.
    override fun onPositiveClick() {
        // Every step is null-safe, so a missing cart, value, store info, address or phone ends the
        // chain quietly without dialing.
        CarWashRepository2.instance
            .cartRequest
            .getValue()
            ?.valueOrNull
            ?.orderFulfillmentValue
            ?.getStoreInfo()
            ?.getStoreAddress()
            ?.getPhone()
            ?.let {
                ExternalIntentHelper.dialPhone(it)
            }
    }

    override fun onNegativeClick() {
    }

    override fun onDismiss() {
    }

}
