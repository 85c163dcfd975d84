/*
 * Handles a confirmation dialog's buttons: the positive button dismisses the dialog and, when
 * hasBackPressed is true, asks the fragment's activity to go back; the other buttons do nothing.
 */
package com.welnefen.commerce.ui.carwash.fragment

import com.welnefen.commerce.dialog.ConfirmationDialog

class BackPressDialogListener(
    private val dialog: ConfirmationDialog,
    private val hasBackPressed: Boolean?,
    private val fragment: CarWashLandingPageFragment
) : ConfirmationDialog.ConfirmationDialogListener {

    override fun onNegativeButtonClick() {
        // abstact method from ConfirmationDialogListener
    }

    override fun onPositiveButtonClick() {
        dialog.dismiss()
        // A null flag counts as false, so the activity is not sent back.
        if (hasBackPressed == true) {
            fragment.componentActivity?.onBackPressed()
        }
    }

    override fun onCloseClick() {
        // abstact method from ConfirmationDialogListener
    }
}
