/*
 * On confirming, closes the dialog and resets cart state. It then opens the contact info screen if
 * the cart view model requires contact info, or starts checkout preparation directly.
 */
package com.welnefen.commerce.ui.order.cart.fragment

import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.ui.account.ContactInfoActivity

class ContactInfoDialogListener internal constructor(
    private val dialog: AlertDialogFragment?,
    private val fragment: CartFragment,
) : AlertDialogFragment.AlertDialogListener {

    override fun onPositiveClick() {
        // The dialog may be null; the safe call then skips dismissal and the rest still runs.
        dialog?.dismiss()
        resetCartState(fragment)
        if (cartViewModel(fragment).requiresContactInfo()) {
            ContactInfoActivity.launch(
                fragment.requireActivity(),
                "1",
            )
        } else {
            cartViewModel(fragment).startPrepareForCheckout()
        }
    }

    override fun onDismiss() {}

    override fun onNegativeClick() {}
}
