/*
 * Confirming only closes the dialog. Cancelling closes it and then moves to the cart dialog
 * destination through the fragment's nav controller. Dismissal has no effect.
 */
package com.welnefen.commerce.ui.order.cart.fragment

import androidx.navigation.fragment.findNavController
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.dialog.AlertDialogFragment

class DismissOrNavigateDialogListener internal constructor(
    private val dialog: AlertDialogFragment,
    private val fragment: CartFragment,
) : AlertDialogFragment.AlertDialogListener {

    override fun onPositiveClick() {
        dialog.dismiss()
    }

    override fun onDismiss() {}

    override fun onNegativeClick() {
        dialog.dismiss()
        this.fragment.findNavController().navigate(AppResources.ViewIds.cartDialogDestination)
    }
}
