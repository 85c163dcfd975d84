/*
 * The positive button dismisses the dialog and then sends a back press to the fragment's host
 * activity, if one exists; negative and dismiss do nothing.
 */
package com.welnefen.commerce.ui.carwash.fragment

import com.welnefen.commerce.dialog.AlertDialogFragment

internal class BackPressAlertListener(
    private val dialog: AlertDialogFragment,
    private val fragment: SingleCarWashFragment
) : AlertDialogFragment.AlertDialogListener {

    override fun onNegativeClick() {
        // NO-OP
    }

    override fun onPositiveClick() {
        dialog.dismiss()
        fragment.hostActivity?.onBackPressed()
    }

    override fun onDismiss() {
        // NO-OP
    }
}
