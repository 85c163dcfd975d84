/*
 * Reacts to the buttons of an AlertDialogFragment for a DealsOrderFragment: the positive button
 * closes the dialog and navigates to deals_alert_destination, and the negative button only closes
 * it.
 */
package com.welnefen.commerce.ui.order.deals.fragment

import androidx.navigation.fragment.findNavController
import com.welnefen.commerce.R
import com.welnefen.commerce.dialog.AlertDialogFragment

class DealsAlertListener(
    private val dialog: AlertDialogFragment,
    private val orderFragment: DealsOrderFragment
) : AlertDialogFragment.AlertDialogListener {

    override fun onPositiveClick() {
        dialog.dismiss()
        orderFragment.findNavController().navigate(R.id.deals_alert_destination)
    }

    override fun onNegativeClick() {
        dialog.dismiss()
    }

    override fun onDismiss() {}
}
