/*
 * Confirming closes the dialog if there is one, resets cart state and navigates to the cart dialog
 * destination. Dismissal and cancelling do nothing.
 */
package com.welnefen.commerce.ui.order.cart.fragment

import androidx.navigation.fragment.findNavController
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.dialog.AlertDialogFragment

class NavigateDialogListener internal constructor(
    private val dialog: AlertDialogFragment?,
    private val fragment: CartFragment,
) : AlertDialogFragment.AlertDialogListener {
    override fun onPositiveClick() {
        dialog?.dismiss()
        resetCartState(fragment)
        fragment.findNavController().navigate(AppResources.ViewIds.cartDialogDestination)
    }

    override fun onDismiss() {}

    override fun onNegativeClick() {}
}
