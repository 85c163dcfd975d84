/*
 * Confirming closes the dialog and removes the given coupon through CartRepository. Cancelling
 * closes it and navigates to the cart dialog destination instead. Dismissal does nothing.
 */
package com.welnefen.commerce.ui.order.cart.fragment

import androidx.navigation.fragment.findNavController
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.repo.CartRepository

class CouponDialogListener internal constructor(
    private val dialog: AlertDialogFragment,
    private val couponCode: String,
    private val fragment: CartFragment,
) : AlertDialogFragment.AlertDialogListener {

    override fun onPositiveClick() {
        dialog.dismiss()
        CartRepository.instance.removeCoupon(couponCode)
    }

    override fun onDismiss() {}

    override fun onNegativeClick() {
        dialog.dismiss()
        // findNavController throws if the fragment is not hosted in a NavHost, so the fragment
        // must still be attached when this runs.
        this.fragment.findNavController().navigate(AppResources.ViewIds.cartDialogDestination)
    }
}
