/*
 * Handles the confirm button of a dialog shown from the car wash checkout: it dismisses the
 * dialog, then opens the contact info screen when the cart still needs contact info, or otherwise
 * navigates on within the checkout.
 */
package com.welnefen.commerce.ui.carwash.fragment

import androidx.navigation.fragment.findNavController
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.dialog.AlertDialogFragment.AlertDialogListener
import com.welnefen.commerce.ui.account.ContactInfoActivity

class ContactDialogListener internal constructor(
        private val dialog: AlertDialogFragment?, private val checkoutFragment: CarWashCheckoutContainerFragment,
) : AlertDialogListener {

    override fun onPositiveClick() {
        dialog?.dismiss()
        // The cart view model is fetched on each click rather than held, so the check uses
        // whatever that lookup returns at click time.
        if (CarWashCheckoutContainerFragment.getCartViewModelFor(checkoutFragment).needsContactInfo()) {
            ContactInfoActivity.LAUNCHER.launch(checkoutFragment.requireActivity(), "1")
        } else {
            checkoutFragment.findNavController().navigate(AppResources.ViewIds.contactDialogDestination)
        }
    }

    /**
     * Dismissal and the negative button need no action, so both stay empty.
     */
    override fun onDismiss() {}

    override fun onNegativeClick() {}


}
