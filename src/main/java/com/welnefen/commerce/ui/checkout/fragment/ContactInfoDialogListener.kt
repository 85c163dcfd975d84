/*
 * Handles the buttons of a checkout alert dialog. A positive press closes the dialog and then
 * either opens the contact-info screen or moves on to the continue destination, depending on the
 * cart view model. Negative presses and dismissals do nothing.
 */
package com.welnefen.commerce.ui.checkout.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.ui.account.ContactInfoActivity
import com.welnefen.commerce.ui.order.cart.viewmodel.CartViewModel

// remember reference to containerFragment
class ContactInfoDialogListener internal constructor(
    private val dialog: AlertDialogFragment?,
    private val containerFragment: CheckoutContainerFragment
) : AlertDialogFragment.AlertDialogListener {
    override fun onPositiveClick() {
        // With a null dialog nothing is dismissed, but the branch below still runs.
        dialog?.dismiss()
        // The CartViewModel is scoped to the container fragment, so this reads the same instance
        // that other code using that fragment sees.
        if (ViewModelProvider(containerFragment)[CartViewModel::class.java].requiresContactInfo()) {
            ContactInfoActivity.launch(
                containerFragment.requireActivity(),
                "1"
            )
        } else {
            // Navigation goes through the container fragment's NavController, so that fragment
            // must be in a navigation host.
            NavHostFragment.findNavController(containerFragment).navigate(
                AppResources.id.checkout_continue_destination
            )
        }
    }

    override fun onDismiss() {
    }

    override fun onNegativeClick() {
    }
}
