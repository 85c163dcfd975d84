package com.welnefen.commerce.ui.carwash.fragment

import androidx.navigation.fragment.findNavController
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.dialog.AlertDialogFragment.AlertDialogListener

/**
 * Dialog listener that dismisses the dialog and navigates onward on confirm.
 * @property dialog the dialog to dismiss
 * @property checkoutFragment the car wash checkout fragment used for navigation
 */
class NavigateDialogListener internal constructor(
        private val dialog: AlertDialogFragment?,
        private val checkoutFragment: CarWashCheckoutContainerFragment,
) : AlertDialogListener {
    override fun onPositiveClick() {
        dialog?.dismiss()
        // findNavController throws if the fragment is not hosted by a NavHostFragment.
        checkoutFragment.findNavController().navigate(AppResources.ViewIds.navigateDialogDestination)
    }

    /**
     * Cancel and dismiss do nothing, so only confirm navigates.
     */
    override fun onDismiss() {
    }

    override fun onNegativeClick() {
    }
}
