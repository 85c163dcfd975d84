/*
 * Handles dialog callbacks: a positive click dismisses the dialog, when present, then clears the
 * guest form fragment's cart; the other callbacks do nothing.
 */
package com.welnefen.commerce.ui.checkout.fragment

import com.welnefen.commerce.dialog.AlertDialogFragment

class GuestFormDialogListener(private val dialog: AlertDialogFragment?, private val guestFormFragment: CheckoutGuestFormFragment) : AlertDialogFragment.AlertDialogListener {
    override fun onPositiveClick() {
        dialog?.dismiss()
        guestFormFragment.clearCart()
    }

    override fun onDismiss() {
    }

    override fun onNegativeClick() {
    }
}
