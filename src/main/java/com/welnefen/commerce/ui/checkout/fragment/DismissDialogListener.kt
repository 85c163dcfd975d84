/*
 * On a positive press, closes the checkout alert dialog and navigates to the return destination.
 * The other callbacks are no-ops.
 */
package com.welnefen.commerce.ui.checkout.fragment

import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.dialog.AlertDialogFragment

// remember reference to containerFragment
class DismissDialogListener internal constructor(
    private val dialog: AlertDialogFragment?,
    private val containerFragment: CheckoutContainerFragment
) : AlertDialogFragment.AlertDialogListener {
    override fun onPositiveClick() {
        dialog?.dismiss()
        // This runs even when dialog is null, so navigation does not depend on a dialog being
        // present.
        NavHostFragment.findNavController(containerFragment).navigate(
            AppResources.id.checkout_return_destination
        )
    }

    override fun onDismiss() {
    }

    override fun onNegativeClick() {
    }
}
